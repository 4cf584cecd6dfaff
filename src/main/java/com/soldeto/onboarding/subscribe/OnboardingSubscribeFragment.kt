/*
 * Implements the subscription (paywall) screen shown inside the onboarding flow, and the scroll
 * and drag analytics around it. The fragment fills two activity-scoped view models through data
 * binding, sizes the hero header to the window, and attaches scroll listeners that update image
 * size, opacity and scroll percentages. Touch events on the scroll view, skip buttons and lists
 * are turned into drag records stored in OnboardingSubscribeViewModel. A purchase, a skip button
 * or system back flushes those records to AnalyticsMonetizationUtil and then leaves through either
 * the main activity or the next navigation destination. Every scroll listener is kept in a list so
 * onDestroyView can remove it.
 */
package com.soldeto.onboarding.subscribe

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.analytics.analytics_monetization.AnalyticsMonetizationUtil
import com.soldeto.core.util.analytics.analytics_monetization.MonetizationAnalyticsDragData
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.go_pro.ProAListener
import com.soldeto.go_pro.ProFragment
import com.soldeto.go_pro.discount.DiscountReceiver
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingSubscribeFragBinding
import org.kodein.di.generic.instance

/**
 * Acts as its own ProAListener for the bound subscribe and back actions, and as a RecyclerView
 * item-touch listener so drags on the product lists are recorded without taking over their
 * scrolling.
 */
class OnboardingSubscribeFragment : ProFragment(), ProAListener, RecyclerView.OnItemTouchListener{
    /**
     * ARG_TYPE is the argument key for the message type copied into viewModel.messageType, and
     * VAL_TYPE_DEFAULT is used when the argument is missing.
     */
    companion object {
        const val ARG_TYPE = "type"
        const val VAL_TYPE_DEFAULT = "default"
    }
    private lateinit var subscribeFragBinding: OnboardingSubscribeFragBinding
    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()
    private val monetizationAnalytics: AnalyticsMonetizationUtil by instance()
    /**
     * Holds every OnScrollChangedListener this fragment registers, so onDestroyView can detach
     * them and they do not outlive the view.
     */
    private val scrollChangedListeners = mutableListOf<ViewTreeObserver.OnScrollChangedListener>()
    /**
     * Lazy because requireContext() throws before the fragment is attached, and the string
     * resource key needs a context.
     */
    val onboardingIsFirst by lazy { Hawk.get(requireContext().getString(R.string.hawk_onboardingIsFirst), false) }

    val variant = Hawk.get(context?.getString(com.soldeto.core.R.string.hawk_experimentVariant), "a-variant")
    /**
     * Copied into viewModel.type only once, in onCreateView, so changes made after that point are
     * not passed on.
     */
    var type: String = "onboarding"

    /**
     * Order matters here: the binding and both view models must exist before the layout helpers
     * run, because subscribeViewFullScreen and imageOpacity read them at once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        subscribeFragBinding = OnboardingSubscribeFragBinding.inflate(inflater, container, false)

        subscribeFragBinding.viewModel = viewModel
        // Both view models are scoped to the activity, so the same instances are shared with the
        // other fragments of the onboarding flow that use this factory.
        subscribeFragBinding.onboardingViewModel =
        ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
        subscribeFragBinding.onboardingSubscribeViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingSubscribeViewModel::class.java)
        subscribeFragBinding.listener = this
        subscribeFragBinding.lifecycleOwner = viewLifecycleOwner
        // Here viewModel comes from ProFragment and is not one of the two onboarding view models
        // fetched above.
        viewModel.type.value = type

        // The callback is enabled from the start, so system back on this screen always goes
        // through onBackClick instead of popping the back stack.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // Skip source 3 marks system back; the top and bottom skip buttons report 1
                    // and 2 in skipButtonsAnalytics.
                    monetizationAnalytics.monetisationCompletedSkip("skip", 3, analyticsDuration)
                    onBackClick()
                }
            }
        // Bound to viewLifecycleOwner, so the dispatcher drops this callback when the view is
        // destroyed, and a recreated view does not register a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // For example, a fragment opened with no arguments gets messageType "default".
        viewModel.messageType.value = arguments?.getString(ARG_TYPE) ?: VAL_TYPE_DEFAULT

        // postValue delivers the screen index 12 to observers asynchronously on the main thread,
        // not during this call.
        subscribeFragBinding.onboardingViewModel?.currentFragNr?.postValue(12)
        subscribeViewFullScreen()
        imageOpacity()
        dayNightModePattern()
        subscribeFragBinding.onboardingSubscribeViewModel?.setupReviewItems()
        monetizationAnalytics.monetisationDisplayed()
        skipButtonsAnalytics()

        return subscribeFragBinding.root

    }

    /**
     * On screens below the large size class, the benefits text gets its padding inset. The bottom
     * skip button gets an 8 dp margin inset on every screen size. The adapters and the horizontal
     * reviews listener are set up after the view exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws if the fragment has no context at this point.
        val isLarge = context?.resources?.configuration?.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)!!
        if (!isLarge) subscribeFragBinding.tvBenefits.insetPadding(false, true, UnitUtil.dpToPx(0f, requireContext()).toInt())
        subscribeFragBinding.btSkipBottom.insetMargin(false, true, UnitUtil.dpToPx(8f, requireContext()).toInt())
        setupAdapter()

        reviewsPercentScrolled()
    }

    /**
     * All three lists use the same ListItemAdapter type with this fragment as listener, so item
     * callbacks come back to onSubClick and onBackClick.
     */
    private fun setupAdapter() {
        subscribeFragBinding.proList.adapter =
            ListItemAdapter(requireContext(), this)
        subscribeFragBinding.proListBottom.adapter =
            ListItemAdapter(requireContext(), this)
        subscribeFragBinding.proReviews.adapter =
            ListItemAdapter(requireContext(), this)

    }

    /**
     * Called after a purchase completes. It logs the SKU stored by onSubClick, then builds and
     * sends the vertical drag records, and sends the reviews drag records only when there are any.
     */
    override fun onSubscribed() {
        subscribeFragBinding.onboardingSubscribeViewModel?.lastClickedSku?.let {
            monetizationAnalytics.monetisationCompletedPurchased("purchased", it, analyticsDuration) }
        // populateUserDraggingBundles must run before the lists are read, because the lists it
        // fills are the ones sent to analytics.
        subscribeFragBinding.onboardingSubscribeViewModel?.populateUserDraggingBundles()
        subscribeFragBinding.onboardingSubscribeViewModel?.userDraggingEventsList?.let{ monetizationAnalytics.monetisationScroll(it) }
        subscribeFragBinding.onboardingSubscribeViewModel?.userReviewsDraggingEventsList?.let{
            if (it.isNotEmpty()){
                monetizationAnalytics.monetisationReviewsScroll(it)
            }
        }
        // When the screen was opened with fromGoals set to true it returns straight to the main
        // activity's plans section; otherwise the onboarding flow continues.
        if (arguments?.getBoolean("fromGoals") == true)
        ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false) else next()
    }

    /**
     * The SKU is stored before the purchase starts so that onSubscribed can attribute the
     * completed purchase to it; the !! throws if the binding has no viewModel set.
     */
    override fun onSubClick(sku: String) {
        subscribeFragBinding.onboardingSubscribeViewModel?.lastClickedSku = sku
        subscribeFragBinding.viewModel!!.subscribe(requireActivity(), sku)
        monetizationAnalytics.monetisationGetProduct(sku, analyticsDuration)

    }

    /**
     * Shared exit path after a purchase or skip, when the screen was not opened from goals.
     */
    private fun next() {
        if (onboardingIsFirst) onboardingAnalytics.onboardingPro(analyticsDuration)
        // The discount alarm is scheduled on every exit through here, with the current
        // subscription state passed along.
        DiscountReceiver.activateAlarm(requireContext(),"discount_onboarding", subscribeFragBinding.onboardingViewModel?.isSubscribed())
        // A non-null customPlanSuccess value means the custom plan is ready, so onboarding ends in
        // the main activity; otherwise the flow moves to the next navigation step.
        if (subscribeFragBinding.onboardingViewModel?.customPlanSuccess?.value != null) {
            if (onboardingIsFirst) onboardingAnalytics.onboardingCompleted()
            ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false)
        } else {
            val navController = findNavController()
            // The destination check keeps a second tap or back press from calling action_next from
            // a destination that lacks it, which NavController would reject with an exception.
            if (navController.currentDestination?.id == R.id.frag_question_subscribe) navController.navigate(R.id.action_next)
        }

    }
    /**
     * Handles the top skip button, the bottom skip button and system back. It first reports how
     * far the user got in each scroll area, but only when the end was not reached, and then
     * flushes the drag records.
     */
    override fun onBackClick() {
        // The flag is true when the stored value is "No", which is also the default when nothing
        // is stored; in that case, or when opened from goals, the user goes to the main activity
        // instead of next().
        val isOnboardingCompleted = Hawk.get(context?.getString(R.string.hawk_onboardingCompleted), "No") == "No"
        // A false value means the user stopped before the bottom, so the partial vertical
        // percentage is reported. A null view model skips this step.
        if (subscribeFragBinding.onboardingSubscribeViewModel?.scrolledToBottom == false) {
            subscribeFragBinding.onboardingSubscribeViewModel?.let {
                monetizationAnalytics.monetisationPercentScrolled(it.scrollPercent)
            }
        }
        // The same rule for the horizontal reviews list: horizontalScrollPercent can also be -1
        // (reviews disabled) or 200 (nothing to scroll).
        if (subscribeFragBinding.onboardingSubscribeViewModel?.scrolledToEnd == false) {
            subscribeFragBinding.onboardingSubscribeViewModel?.let {
                monetizationAnalytics.monetisationReviewsPercentScrolled(it.horizontalScrollPercent)
            }
        }
        // This repeats the flush done in onSubscribed, so drag data is sent whichever way the
        // screen is left.
        subscribeFragBinding.onboardingSubscribeViewModel?.populateUserDraggingBundles()
        subscribeFragBinding.onboardingSubscribeViewModel?.userDraggingEventsList?.let{ monetizationAnalytics.monetisationScroll(it) }
        subscribeFragBinding.onboardingSubscribeViewModel?.userReviewsDraggingEventsList?.let{
        if (it.isNotEmpty()) {
            monetizationAnalytics.monetisationReviewsScroll(it)
        }}


        if (isOnboardingCompleted || arguments?.getBoolean("fromGoals") == true)
            ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false) else next()
    }


    /**
     * Sizes the header parts from the real window size and attaches the scroll listeners and touch
     * recorders. Phones get a full-height header that shrinks as the page scrolls, and tablets get
     * a centered column half the window tall.
     */
    private fun subscribeViewFullScreen() {
        val displayMetrics = DisplayMetrics()
        // API 30 and above read window bounds; older versions read the real display metrics, which
        // include system bars.
        val height: Int = if (Build.VERSION.SDK_INT >= 30) {
            requireActivity().windowManager.currentWindowMetrics.bounds.height()
        } else {
            requireActivity().windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
        val width: Int = if (Build.VERSION.SDK_INT >= 30) {
            requireActivity().windowManager.currentWindowMetrics.bounds.width()
        } else {
            requireActivity().windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics.widthPixels
        }

        val isLarge =
            context?.resources?.configuration?.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)!!

        // Every size change below is posted, so it runs after the views are attached and laid out
        // instead of during onCreateView.
        if (!isLarge) {
            // On phones the top block is exactly one window tall, so the paywall content starts
            // just below the first screen.
            subscribeFragBinding.clTop.post {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height
                )

                subscribeFragBinding.clTop.layoutParams = params
                subscribeFragBinding.clTop.layoutParams.height = height
            }
            // The image container shrinks by one pixel per pixel scrolled. For a 2000 px window at
            // scrollY 300 its height becomes 2000 × 0.66 − 300 = 1020 px.
            subscribeFragBinding.clImageContainer.post {
                val svMain = subscribeFragBinding.svMain
                // This listener is added inside a posted block, so it starts working only after
                // the first layout pass.
                svMain.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
                    val scrollY = svMain.scrollY
                    val ivParams = ConstraintLayout
                        .LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            height
                        )

                    subscribeFragBinding.clImageContainer.layoutParams = ivParams
                    subscribeFragBinding.clImageContainer.layoutParams.height =
                        (height * 0.66 - scrollY).toInt()
                }.also { scrollChangedListeners.add(it) })
            }
            // Sets the starting container height before any scroll happens; for a 2000 px window
            // that is 1320 px.
            subscribeFragBinding.clImageContainer.post {
                val ivParams = ConstraintLayout
                    .LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )

                subscribeFragBinding.clImageContainer.layoutParams = ivParams
                subscribeFragBinding.clImageContainer.layoutParams.height = (height * 0.66).toInt()
            }
            // The gradient overlay covers a third of the window height, for example 660 px for a
            // 2000 px window.
            subscribeFragBinding.vImageGradient.post {
                val overlayParams = FrameLayout
                    .LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        height
                    )
                subscribeFragBinding.vImageGradient.layoutParams = overlayParams
                subscribeFragBinding.vImageGradient.layoutParams.height = (height * 0.33).toInt()
            }
        }
        else {
            // The width is in dp and is scaled by display density into pixels below.
            val reviewsWidth = 500f

            val scale = context?.resources?.displayMetrics?.density!!
            // Side margin that centers a content column of reviewsWidth dp on tablets
            val sideSpace: Int = ((width - reviewsWidth * scale) / 2).toInt()

            // Worked example: a 1600 px wide window at density 2 gives (1600 − 500 × 2) / 2 = 300
            // px, stored for layouts bound to tabletMargin.
            subscribeFragBinding.onboardingSubscribeViewModel?.tabletMargin = sideSpace

            // The top block becomes a 500 dp column centered horizontally, and its height is set
            // to half the window height after the params are applied.
            subscribeFragBinding.clTop.post {
                val params = LinearLayout.LayoutParams(
                    (reviewsWidth * context?.resources?.displayMetrics?.density!!).toInt(),
                    height
                )
                params.gravity = Gravity.CENTER_HORIZONTAL

                subscribeFragBinding.clTop.layoutParams = params
                subscribeFragBinding.clTop.layoutParams.height = (height * 0.5).toInt()
            }
            subscribeFragBinding.clImageContainer.post {
                // On tablets the container follows the hero image's measured height and does not
                // use the window height.
                val height = subscribeFragBinding.ivHeroImage.height
                val ivParams = ConstraintLayout
                    .LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )

                subscribeFragBinding.clImageContainer.layoutParams = ivParams
                subscribeFragBinding.clImageContainer.layoutParams.height = height
            }
            subscribeFragBinding.vImageGradient.post {
                val overlayParams = FrameLayout
                    .LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        height
                    )
                val height = subscribeFragBinding.ivHeroImage.height
                subscribeFragBinding.vImageGradient.layoutParams = overlayParams
                subscribeFragBinding.vImageGradient.layoutParams.height = (height * 0.33).toInt()

            }
        }

        // This listener runs on every screen size and keeps scrollPercent current for onBackClick
        // and the drag records.
        val svMain = subscribeFragBinding.svMain

        svMain.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {

            val scrollY = svMain.scrollY
            // maxViewHeight is the scrollable distance: content height minus window height. With
            // content 5000 px and window 2000 px it is 3000, so the integer divisor is 30 and
            // scrollY 1500 gives 50 percent.
            val maxViewHeight: Int = svMain.getChildAt(0).height - height

            // Vertical scroll progress in percent, capped at 100
            subscribeFragBinding.onboardingSubscribeViewModel?.scrollPercent =
                scrollY / (maxViewHeight / 100).coerceAtLeast(1)

            // The cap is needed because integer division rounds the divisor down, and when the
            // scrollable distance is under 100 px the divisor is 1, so the raw value equals
            // scrollY in pixels.
            if (subscribeFragBinding.onboardingSubscribeViewModel?.scrollPercent!! > 100) {
                subscribeFragBinding.onboardingSubscribeViewModel?.scrollPercent = 100
            }

        }.also { scrollChangedListeners.add(it) })
        // Each touch listener records the gesture and then returns the view's own onTouchEvent
        // result, so scrolling and clicks still work; a null view counts as consumed.
        svMain.setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
            touchEvent(motionEvent)
            // The skip buttons also have click listeners, and these work only because the event is
            // passed on to onTouchEvent here.
            view?.onTouchEvent(motionEvent) ?: true
        }
        subscribeFragBinding.btSkip.setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
            touchEvent(motionEvent)
            view?.onTouchEvent(motionEvent) ?: true
        }
        // The product lists report through onInterceptTouchEvent, so their drags go into the same
        // vertical record list.
        subscribeFragBinding.proList.addOnItemTouchListener(this)
        subscribeFragBinding.proListBottom.addOnItemTouchListener(this)
        subscribeFragBinding.btSkipBottom.setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
            touchEvent(motionEvent)
            view?.onTouchEvent(motionEvent) ?: true
        }
        // The reviews list records both the vertical page percentage and its own horizontal
        // percentage for each drag.
        subscribeFragBinding.proReviews.setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Both percentages are read with !!, so the subscribe view model and its
                    // values must be non-null on every touch.
                    subscribeFragBinding.onboardingSubscribeViewModel?.startDragTime = analyticsDuration
                    subscribeFragBinding.onboardingSubscribeViewModel?.initialPercentage = subscribeFragBinding.onboardingSubscribeViewModel?.scrollPercent!!
                    subscribeFragBinding.onboardingSubscribeViewModel?.initialHorizontalPercentage = subscribeFragBinding.onboardingSubscribeViewModel?.horizontalScrollPercent!!
                }
                MotionEvent.ACTION_UP -> {
                    subscribeFragBinding.onboardingSubscribeViewModel?.endDragTime = analyticsDuration

                    // The record is added while the list holds 50 or fewer entries, so it holds at
                    // most 51.
                    if (subscribeFragBinding.onboardingSubscribeViewModel!!.userDraggingEvents.size <= 50) {
                        // The first record uses 0 as its starting percentage and not the value
                        // captured on ACTION_DOWN.
                        if (subscribeFragBinding.onboardingSubscribeViewModel!!.userDraggingEvents.isEmpty()) {
                            subscribeFragBinding.onboardingSubscribeViewModel!!.userDraggingEvents.add(
                                MonetizationAnalyticsDragData(0, subscribeFragBinding.onboardingSubscribeViewModel!!.startDragTime, subscribeFragBinding.onboardingSubscribeViewModel!!.scrollPercent!!, subscribeFragBinding.onboardingSubscribeViewModel!!.endDragTime ))} else {
                            subscribeFragBinding.onboardingSubscribeViewModel!!.userDraggingEvents.add(
                                MonetizationAnalyticsDragData(subscribeFragBinding.onboardingSubscribeViewModel!!.initialPercentage!!, subscribeFragBinding.onboardingSubscribeViewModel!!.startDragTime, subscribeFragBinding.onboardingSubscribeViewModel!!.scrollPercent!!, subscribeFragBinding.onboardingSubscribeViewModel!!.endDragTime))
                        }
                    }

                    // Reviews drags follow the same scheme with a smaller limit: the first record
                    // starts at 0, and later ones are added while the list has 20 or fewer
                    // entries, 21 at most.
                    if (subscribeFragBinding.onboardingSubscribeViewModel!!.userReviewsDraggingEvents.isEmpty()) {
                        subscribeFragBinding.onboardingSubscribeViewModel!!.userReviewsDraggingEvents.add(
                            MonetizationAnalyticsDragData(0, subscribeFragBinding.onboardingSubscribeViewModel!!.startDragTime, subscribeFragBinding.onboardingSubscribeViewModel!!.horizontalScrollPercent!!, subscribeFragBinding.onboardingSubscribeViewModel!!.endDragTime ))} else {
                        if (subscribeFragBinding.onboardingSubscribeViewModel!!.userReviewsDraggingEvents.size <= 20) subscribeFragBinding.onboardingSubscribeViewModel!!.userReviewsDraggingEvents.add(
                            MonetizationAnalyticsDragData(subscribeFragBinding.onboardingSubscribeViewModel!!.initialHorizontalPercentage!!, subscribeFragBinding.onboardingSubscribeViewModel!!.startDragTime, subscribeFragBinding.onboardingSubscribeViewModel!!.horizontalScrollPercent!!, subscribeFragBinding.onboardingSubscribeViewModel!!.endDragTime))
                    }

                }
            }
            // The event is handed back to the RecyclerView so horizontal scrolling of reviews is
            // not blocked.
            view?.onTouchEvent(motionEvent) ?: true
        }
    }

    /**
     * The hero image fades as the page scrolls. On phones it fades over 1000 px, so scrollY 500
     * gives alpha 0.5. On tablets it fades three times faster, so scrollY 100 gives about 0.7.
     */
    private fun imageOpacity() {
        val svMain = subscribeFragBinding.svMain
        val isLarge =
            context?.resources?.configuration?.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)!!
        if (!isLarge){
            svMain.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
                val scrollY = svMain.scrollY
                // The value is not clamped, so scrolling past 1000 px gives a negative alpha.
                val alpha = 1 - scrollY.toFloat() / 1000
                subscribeFragBinding.ivHeroImage.alpha = alpha
            }.also { scrollChangedListeners.add(it) })
        }else {
            svMain.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
                val scrollY = svMain.scrollY
                val alpha = 1 - scrollY.toFloat() / 333
                subscribeFragBinding.ivHeroImage.alpha = alpha
            }.also { scrollChangedListeners.add(it) })
        }
    }

    /**
     * Only UI_MODE_NIGHT_YES shows the black pattern. Any other mode, including undefined or a
     * missing context, shows the white one. The choice is posted to isDarkMode.
     */
    private fun dayNightModePattern() {
        when (context?.resources?.configuration?.uiMode
            ?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> {
                subscribeFragBinding.ivPatternBlack.visibility = View.VISIBLE
                subscribeFragBinding.ivPatternWhite.visibility = View.GONE
                subscribeFragBinding.onboardingViewModel?.isDarkMode?.postValue(true)
            }
            else -> {
                subscribeFragBinding.ivPatternWhite.visibility = View.VISIBLE
                subscribeFragBinding.ivPatternBlack.visibility = View.GONE
                subscribeFragBinding.onboardingViewModel?.isDarkMode?.postValue(false)
            }
        }
    }

    /**
     * The percentage is computed from the RecyclerView's offset, extent and range. With offset
     * 300, range 1300 and extent 700 it gives 100 × 300 / 600 = 50.
     */
    private fun reviewsPercentScrolled() {
        val recyclerView = subscribeFragBinding.proReviews
        subscribeFragBinding.proReviews.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
                val computedHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                val computedHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent()
                val computedHorizontalScrollRange = recyclerView.computeHorizontalScrollRange()
                // -1 when reviews are disabled, 200 when there is nothing to scroll
                subscribeFragBinding.onboardingSubscribeViewModel?.let {
                    it.horizontalScrollPercent = if (subscribeFragBinding.onboardingSubscribeViewModel?.reviewsEnabled?.value == false) -1
                    else if (computedHorizontalScrollRange == computedHorizontalScrollExtent) 200
                    else ((100.0f * computedHorizontalScrollOffset) /
                            (computedHorizontalScrollRange - computedHorizontalScrollExtent))
                        .toInt()
                }

        }.also { scrollChangedListeners.add(it) })
    }

    /**
     * Both skip buttons log their own source number and then take the same path as system back.
     */
    private fun skipButtonsAnalytics(){
        subscribeFragBinding.btSkip.setOnClickListener{ monetizationAnalytics.monetisationCompletedSkip("skip", 1, analyticsDuration)
            onBackClick()}
        subscribeFragBinding.btSkipBottom.setOnClickListener {
            monetizationAnalytics.monetisationCompletedSkip("skip", 2, analyticsDuration)
            onBackClick()
        }
    }

    /**
     * Listeners are removed through the decor view's observer. The list is cleared afterwards, and
     * all of this happens before super.onDestroyView.
     */
    override fun onDestroyView() {
        val observer = requireActivity().window.decorView.viewTreeObserver
        scrollChangedListeners.forEach { observer.removeOnScrollChangedListener(it) }
        scrollChangedListeners.clear()
        super.onDestroyView()
    }

    /**
     * The touch is only observed and false is always returned, so the RecyclerView keeps handling
     * its own scrolling and item clicks.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        touchEvent(e)

        return false
    }

    /**
     * Shared drag recorder for the scroll view, the skip buttons and the product lists.
     * ACTION_DOWN stores the start time and vertical percentage, and ACTION_UP appends one record
     * under the same 51-entry limit used for the reviews list's vertical records. Other actions
     * such as MOVE or CANCEL are ignored.
     */
    private fun touchEvent(motionEvent: MotionEvent?){
        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                subscribeFragBinding.onboardingSubscribeViewModel?.startDragTime = analyticsDuration
                subscribeFragBinding.onboardingSubscribeViewModel?.initialPercentage =
                    subscribeFragBinding.onboardingSubscribeViewModel?.scrollPercent!!
            }
            MotionEvent.ACTION_UP -> {
                subscribeFragBinding.onboardingSubscribeViewModel?.endDragTime = analyticsDuration

                if (subscribeFragBinding.onboardingSubscribeViewModel!!.userDraggingEvents.size <= 50) {
                    if (subscribeFragBinding.onboardingSubscribeViewModel!!.userDraggingEvents.isEmpty()) {
                        subscribeFragBinding.onboardingSubscribeViewModel!!.userDraggingEvents.add(
                            MonetizationAnalyticsDragData(0, subscribeFragBinding.onboardingSubscribeViewModel!!.startDragTime, subscribeFragBinding.onboardingSubscribeViewModel!!.scrollPercent!!, subscribeFragBinding.onboardingSubscribeViewModel!!.endDragTime ))} else {
                        subscribeFragBinding.onboardingSubscribeViewModel!!.userDraggingEvents.add(
                            MonetizationAnalyticsDragData(subscribeFragBinding.onboardingSubscribeViewModel!!.initialPercentage!!, subscribeFragBinding.onboardingSubscribeViewModel!!.startDragTime, subscribeFragBinding.onboardingSubscribeViewModel!!.scrollPercent!!, subscribeFragBinding.onboardingSubscribeViewModel!!.endDragTime))
                    }
                }

            }
        }
    }

    /**
     * Left empty because onInterceptTouchEvent never returns true, so RecyclerView never sends
     * events here.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

}
