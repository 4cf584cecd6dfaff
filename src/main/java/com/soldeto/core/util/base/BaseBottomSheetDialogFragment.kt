/*
 * Base class for bottom sheet dialogs that expand when shown, report sheet state through LiveData,
 * and let subclass views pad or shift around the system bars. onCreateDialog sets up the sheet
 * behaviour once the dialog is shown. onActivityCreated then swaps the inset LiveData for the
 * hosting BaseActivity's shared instances. onStart writes window insets into those instances and
 * adds a tinted strip behind the navigation bar. The insetPadding and insetMargin helpers observe
 * insetsSet and need a view lifecycle; call them after onActivityCreated, or they watch the
 * fragment's original local LiveData.
 */
package com.soldeto.core.util.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import timber.log.Timber

@SuppressLint("RestrictedApi")
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), KodeinAware {
    override val kodein by kodein()
    protected var bsb: BottomSheetBehavior<View>? = null
    /**
     * Replaced in onActivityCreated by the activity's instance; the inset helpers re-apply their
     * values each time it emits.
     */
    var insetsSet = MutableLiveData<Void>()
    protected var insetTop = MutableLiveData<Int>()
    protected var insetBottom = MutableLiveData<Int>()

    /**
     * Receives every state the behaviour callback reports, so subclasses can observe expansion,
     * collapse or hiding.
     */
    protected var state = MutableLiveData<Int>()
    /**
     * Both flags are read only when the dialog is shown, so subclasses must set them before that.
     */
    protected var expandFullOnStart = true
    protected var isDraggable = true
    var onDismissCallback: DismissCallback? = null

    @Nullable
    @ColorRes
    protected var bgColor: Int? = null

    private val navBarStripTag = "navBarStrip"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses are routed to the fragment's open onBackPressed, so subclasses can
        // intercept them instead of always dismissing.
        val dialog: Dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                this@BaseBottomSheetDialogFragment.onBackPressed()
            }
        }
        // The sheet view and its behaviour exist only once the dialog is shown, so all
        // configuration waits for this listener.
        dialog.setOnShowListener { dialog1 ->

            val d = dialog1 as BottomSheetDialog
            // The !! turns a missing sheet container into an exception rather than a silent skip.
            val bottomSheet =
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            bottomSheet.let {
                // The colour resource is resolved only while the fragment is attached to an
                // activity.
                if (bgColor != null && activity != null) {
                    it.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(), bgColor!!
                        )
                    )
                }
                // Assigned on show, so bsb stays null until the dialog has been shown once.
                bsb = BottomSheetBehavior.from(it)
                bsb?.let {
                    if (expandFullOnStart)
                        it.state = BottomSheetBehavior.STATE_EXPANDED
                }
                bsb?.isDraggable = isDraggable
                // Copies each new state into state; slide offsets are ignored.
                bsb?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        state.value = newState
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Casts the host to BaseActivity, which throws for any other activity; from here on,
        // insets recorded in onStart update the activity's shared LiveData.
        insetTop = (requireActivity() as BaseActivity).topInset
        insetBottom = (requireActivity() as BaseActivity).bottomInset
        insetsSet = (requireActivity() as BaseActivity).insetsSet
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        // With no dialog or window there is nothing to inset, so setup stops here.
        if (dialog == null || dialog.window == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val container: ViewGroup? =
                dialog.window?.findViewById<ViewGroup>(com.google.android.material.R.id.container)
            // Lets the sheet container draw under the system bars instead of being padded by them.
            container?.fitsSystemWindows = false
            dialog?.window?.decorView?.let {
                // Stores the decor view's system window insets, then consumes them so child views
                // do not apply them a second time.
                it.setOnApplyWindowInsetsListener { v, insets ->
                    insetTop.value = insets.systemWindowInsetTop
                    insetBottom.value = insets.systemWindowInsetBottom
                    insets.consumeSystemWindowInsets()
                }
            }
            // Background view drawn behind the navigation bar, sized to the bottom inset
            container?.post {
                // onStart runs again on each restart, so the tag check keeps one strip per
                // container.
                if (container.findViewWithTag<View>(navBarStripTag) != null) return@post
                context?.let {
                    val navBarStrip = FrameLayout(requireContext())
                    navBarStrip.tag = navBarStripTag
                    container.addView(navBarStrip)
                    insetBottom.observe(viewLifecycleOwner, Observer {
                        // The height follows the bottom inset and is 0 when it is unset; for
                        // example, a 48 px inset gives a 48 px strip pinned to the bottom.
                        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, it ?: 0)
                        lp.gravity = Gravity.BOTTOM
                        navBarStrip.layoutParams = lp
                        navBarStrip.setBackgroundColor(ContextCompat.getColor(requireContext(),
                            com.soldeto.core.R.color.navBar_lightTransparent
                        ))
                    })
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.onDismiss()
    }

    /**
     * Closes the sheet by default; override to handle back differently.
     */
    open fun onBackPressed() {
        dismiss()
    }

    interface DismissCallback {
        fun onDismiss()
    }

    /**
     * Reads the inset once and does not follow later changes; for example, an inset of 48 with
     * paddingBottom 8 gives 56, and the other three paddings stay as they are.
     */
    protected fun View.applyBottomInset(paddingBottom: Int = 0) {
        Timber.e("KOKALO JE TU "+insetBottom.value)
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            (insetBottom.value ?: 0) + paddingBottom
        )
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one instance per class.
     */
    protected fun <T : ViewModel> obtainViewModel(
        viewModelFactory: ViewModelProvider.Factory,
        viewModelClass: Class<T>
    ): T {
        return ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(viewModelClass)
    }

    /**
     * Re-applies on each insetsSet emission and replaces only the selected edges; for example, top
     * = true with insetTop 24 and extraPadding 8 sets the top padding to 32.
     */
    fun View.insetPadding(top: Boolean = false, bottom : Boolean = false, extraPadding : Int = 0) {
        insetsSet.observe(viewLifecycleOwner, Observer {
            var paddingTop = paddingTop
            var paddingBottom = paddingBottom
            if (top) paddingTop = (insetTop.value?: 0) + extraPadding
            if (bottom) paddingBottom = (insetBottom.value?: 0) + extraPadding
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        })
    }

    fun View.insetMargin(top: Boolean = false, bottom : Boolean = false, extraMargin: Int = 0) {
        insetsSet.observe(viewLifecycleOwner, Observer {
            // Throws if the parent's layout params carry no margins.
            val marginLayoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
            var marginTop = marginLayoutParams.topMargin
            var marginBottom = marginLayoutParams.bottomMargin
            // For example, bottom = true with insetBottom 48 and extraMargin 16 gives bottomMargin
            // 64; reassigning layoutParams makes the view lay out again.
            if (top) marginTop = (insetTop.value?: 0) + extraMargin
            if (bottom) marginBottom = (insetBottom.value?: 0) + extraMargin
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginTop, marginLayoutParams.rightMargin, marginBottom)
            layoutParams = marginLayoutParams
        })

    }
}
