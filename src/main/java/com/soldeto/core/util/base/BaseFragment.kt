/*
 * Gives fragments Kodein injection, window-inset handling and an elapsed-time counter. In
 * onActivityCreated the fragment swaps its placeholder inset LiveData for the host activity's
 * shared instances and records the start time. The inset extensions then register view-lifecycle
 * observers on insetsSet and apply the current top and bottom insets each time it emits. They must
 * be called after onActivityCreated and once a view exists; observers added earlier stay on the
 * placeholder, which never emits.
 */
package com.soldeto.core.util.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import java.util.concurrent.TimeUnit
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

abstract class BaseFragment : Fragment(), KodeinAware {
    override val kodein by kodein()

    /**
     * Placeholders only; onActivityCreated replaces all three with the activity's objects.
     */
    protected var insetTop = MutableLiveData<Int>()
    protected var insetBottom = MutableLiveData<Int>()
    var insetsSet = MutableLiveData<Void>()

    private var analyticsStartTime: Long = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        analyticsStartTime = System.currentTimeMillis()

        // The host must be a BaseActivity; any other activity throws ClassCastException here.
        insetTop = (requireActivity() as BaseActivity).topInset
        insetBottom = (requireActivity() as BaseActivity).bottomInset
        insetsSet = (requireActivity() as BaseActivity).insetsSet
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    protected fun hideNavigationBar(root: View) {
        root.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    fun View.insetPadding(top: Boolean = false, bottom: Boolean = false, extraPadding: Int = 0) {
        // The emitted value is ignored: the observer reads the current inset, treats null as 0,
        // and runs again on each emission until the view is destroyed. Example: top inset 24 with
        // extraPadding 8 gives top padding 32.
        insetsSet.observe(viewLifecycleOwner, Observer {
            this.setPadding(
                paddingLeft,
                if (top) (insetTop.value ?: 0) + extraPadding else paddingTop,
                paddingRight,
                if (bottom) (insetBottom.value ?: 0) + extraPadding else paddingBottom
            )
        })
    }

    fun View.insetMargin(top: Boolean = false, bottom: Boolean = false, margin: Int = 0) {
        insetsSet.observe(viewLifecycleOwner, Observer {
            // Throws if the parent's layout params are not MarginLayoutParams.
            val marginLayoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams)
            marginLayoutParams.setMargins(
                marginLayoutParams.leftMargin,
                if (top) (insetTop.value ?: 0) + margin else marginLayoutParams.topMargin,
                marginLayoutParams.rightMargin,
                if (bottom) (insetBottom.value ?: 0) + margin else marginLayoutParams.bottomMargin
            )
            // Setting the params back makes the view lay out again with the new margins.
            this.layoutParams = marginLayoutParams
        })
    }

    /** No side inset is captured: the left margin becomes leftValue once the insets are known. */
    fun View.insetMargin(left: Boolean, leftValue: Int) {
        insetsSet.observe(viewLifecycleOwner, Observer {
            val marginLayoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams)
            if (left) marginLayoutParams.leftMargin = leftValue
            this.layoutParams = marginLayoutParams
        })
    }

    /** No side inset is captured: the right padding becomes rightValue once the insets are known. */
    fun View.insetPadding(right: Boolean, rightValue: Int) {
        insetsSet.observe(viewLifecycleOwner, Observer {
            if (right) this.setPadding(paddingLeft, paddingTop, rightValue, paddingBottom)
        })
    }

    /**
     * The JvmName keeps this getter from clashing with getAnalyticsDuration on the JVM.
     */
    protected val analyticsDuration: Long @JvmName("analyticsDurationProperty") get() = getAnalyticsDuration()

    protected fun getAnalyticsDuration() : Long {
        // Truncates to whole seconds, so 2999 ms gives 2.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - analyticsStartTime)
    }

    protected fun <T : ViewModel?> obtainViewModel(viewModelFactory: ViewModelProvider.Factory, viewModelClass: Class<T>): T {
        // Scoped to the activity, so fragments in the same activity with the same class share one
        // instance.
        return ViewModelProviders.of(requireActivity(), viewModelFactory).get(viewModelClass)
    }
}
