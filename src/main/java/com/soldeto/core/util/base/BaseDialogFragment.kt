/*
 * Base class for plain dialog fragments: it gets Kodein injection from the surrounding context,
 * puts the app's dialog background drawable on the window, and creates view models scoped to the
 * fragment itself.
 */
package com.soldeto.core.util.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.soldeto.core.R
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

abstract class BaseDialogFragment: DialogFragment(), KodeinAware {

    override val kodein by kodein()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog already exists when onCreateView runs, so its window takes the bg_dialog
        // background before the content view is built.
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_dialog))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Scoped to this fragment, unlike the bottom sheet base class, so the view model lives and
     * ends with this dialog.
     */
    protected fun <T : ViewModel> obtainViewModel(viewModelFactory: ViewModelProvider.Factory, viewModelClass: Class<T>): T {
        return ViewModelProviders.of(this, viewModelFactory).get(viewModelClass)
    }

}
