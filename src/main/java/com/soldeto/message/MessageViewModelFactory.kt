/*
 * Creates MessageViewModel with the given application, which the default no-argument factory
 * cannot pass to the constructor.
 */
package com.soldeto.message

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class MessageViewModelFactory(val application: Application):
    ViewModelProvider.NewInstanceFactory() {

  /**
   * Requests MessageViewModel gets a new instance; any other class throws IllegalArgumentException
   * naming it.
   */
  override fun <T: ViewModel> create(modelClass: Class<T>): T {
    return when {
      modelClass.isAssignableFrom(MessageViewModel::class.java) ->
        MessageViewModel(application) as T
      else ->
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
  }
}
