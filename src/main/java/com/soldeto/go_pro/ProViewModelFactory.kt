/*
 * Builds a ProViewModel from the application for any requested class; the unchecked cast assumes
 * ProViewModel was asked for.
 */
package com.soldeto.go_pro

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProViewModelFactory(private val application: Application) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProViewModel(application) as T
}
