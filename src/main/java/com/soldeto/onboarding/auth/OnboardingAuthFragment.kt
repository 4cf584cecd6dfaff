/*
 * Runs the onboarding sign-in step, where the user can sign in through the base auth flow, skip,
 * or press back, and then sends them to the next screen. On view creation it writes "No" to the
 * stored onboarding-completed flag, binds the layout to the auth view model and sets the
 * onboarding step to 1. It may also jump straight to goals. A success event from the auth view
 * model goes to the GDPR screen, but only once both auth and content have succeeded. Skip and back
 * go to a subscription screen, or to the main activity's plans tab for subscribers. Analytics and
 * routing read the experiment variant from Hawk each time, defaulting to "a-variant".
 */
package com.soldeto.onboarding.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.soldeto.auth.BaseAuthFragment
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.LinkUtils
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingAuthFragBinding
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * Most analytics calls run only while the Hawk first-visit flag is true.
 */
class OnboardingAuthFragment : BaseAuthFragment(), OnboardingAuthListener {

   private lateinit var binding: OnboardingAuthFragBinding
   protected val onboardingViewModelFactory by instance<OnboardingViewModelFactory>()
   protected lateinit var onboardingViewModel: OnboardingViewModel
   private val onboardingAnalytics by instance<AnalyticsOnboardingUtil>()

   override fun onCreateView(
       inflater: LayoutInflater,
       container: ViewGroup?,
       savedInstanceState: Bundle?
   ): View? {
      super.onCreateView(inflater, container, savedInstanceState)

      Hawk.put(context?.getString(R.string.hawk_onboardingCompleted), "No") // reset value

      binding = OnboardingAuthFragBinding.inflate(inflater, container, false).apply {
         lifecycleOwner = viewLifecycleOwner
         listener = this@OnboardingAuthFragment
         viewModel = authViewModel
      }

      // This must be assigned before setupOnClickEvents, because the skip and back handlers reach
      // it through onSkip.
      onboardingViewModel = obtainViewModel(
         onboardingViewModelFactory,
         OnboardingViewModel::class.java
      )

      // postValue sets the step on the main thread later, not right away.
      onboardingViewModel?.currentFragNr?.postValue(1)
      setupOnClickEvents()

      val experimentVariant =
         Hawk.get<String>(context?.getString(com.soldeto.core.R.string.hawk_experimentVariant), "a-variant")
      Timber.e("Onboarding experiment variant $experimentVariant | ${onboardingViewModel.goalsPassed.value}")
      // For example, "c-variant" with goalsPassed false redirects. If goalsPassed is still null,
      // the "== false" check fails, so only a logged-in user is redirected.
      if (onboardingViewModel.isLoggedIn() ||
         ((experimentVariant == "b-variant" || experimentVariant == "c-variant" || experimentVariant == "d-variant")
                 && onboardingViewModel.goalsPassed.value == false)
      ) {
         findNavController().navigate(R.id.action_straightToGoals)
      }

      return binding.root
   }

   override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)

      setupEvents()

      // Adds a bottom inset margin of 16dp, converted to pixels for this device.
      binding.tvTerms.insetMargin(false, true, UnitUtil.dpToPx(16f, requireContext()).toInt())
   }

   private fun setupEvents() {
      // Both flags are read with !!, so each must hold a value before successEvent fires, or this
      // throws.
      authViewModel.successEvent.observe(viewLifecycleOwner, Observer {
         if (authViewModel.authIsSuccess.value!!) {
            if (authViewModel.contentIsSuccess.value!!) {
               // The event value is the login method, lowercased before it is sent to analytics.
               it?.let {
                  // track events
                  val firstVisit = Hawk.get(
                     context?.getString(R.string.hawk_onboardingIsFirst),
                     false
                  )
                  if (firstVisit) {
                     onboardingAnalytics.onboardingAuth(analyticsDuration, it.lowercase()) // login method
                  }

                  binding.viewModel?.saveAnalyticsExperimentVariant()
                  findNavController().navigate(
                     R.id.action_toGdpr
                  )
               }
            }
         }
      })
   }

   private fun setupHyperlink() {
      binding.tvTerms.setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.blue_200))

      binding.tvTerms.setOnClickListener {
         LinkUtils.openLink(requireContext(), getString(R.string.policyLink))
      }
   }

   /**
    * Reached from the skip button and, except in "b-variant", from back presses.
    */
   override fun onSkip() {

      // track events
      val firstVisit = Hawk.get(context?.getString(R.string.hawk_onboardingIsFirst), false)
      if (firstVisit) {
         onboardingAnalytics.onboardingSkip(analyticsDuration)
      }
      onSkipClick()
      // Any result other than true counts as not subscribed.
      if (onboardingViewModel?.isSubscribed() != true) {
         Timber.e("newMonetizationEnabled ${binding.viewModel?.newMonetizationEnabled()}")

         val authViewModel = binding.viewModel

         // A null binding view model falls through to the B subscription route.
         if (authViewModel != null && authViewModel.newMonetizationEnabled()) {
            findNavController().navigate(
               R.id.action_authToSubscribe
            )
         } else {
            findNavController().navigate(
               R.id.action_authToSubscribeB
            )
         }

      } else {
         ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false)
      }
   }

   override fun onGoogleClick() {

      val experimentVariant =
         Hawk.get<String>(context?.getString(R.string.hawk_experimentVariant), "a-variant")
      super.onGoogleClick()

      // track events
      val firstVisit = Hawk.get(context?.getString(R.string.hawk_onboardingIsFirst), false)
      // Only the first matching branch runs. Apps other than "spartan.system" always log the start
      // with a null variant. That app logs it only for "a-variant" on a first visit.
      when {
         context?.getString(R.string.appIdentifier) != "spartan.system" -> onboardingAnalytics.onboardingStart(analyticsDuration, null)
         experimentVariant == "a-variant" -> if (firstVisit) onboardingAnalytics.onboardingStart(analyticsDuration, experimentVariant)
      }
   }

   override fun onFacebookClick() {

      val experimentVariant =
         Hawk.get<String>(context?.getString(R.string.hawk_experimentVariant), "a-variant")
      super.onFacebookClick()

      // track events
      when {
         context?.getString(R.string.appIdentifier) != "spartan.system" -> onboardingAnalytics.onboardingStart(analyticsDuration, null)
         // Unlike the Google path, this logs without checking the first-visit flag.
         experimentVariant == "a-variant" -> onboardingAnalytics.onboardingStart(analyticsDuration, experimentVariant)
      }
   }

   private fun setupOnClickEvents() {
      setupHyperlink()

      val experimentVariant =
         Hawk.get<String>(
            context?.getString(com.soldeto.core.R.string.hawk_experimentVariant),
            "a-variant"
         )

      binding.btSkip.setOnClickListener {
         onSkip()
         // This is cleared after onSkip, so the skip analytics still see the earlier value.
         Hawk.put(context?.getString(R.string.hawk_onboardingIsFirst), false)
      }

      // In "b-variant" the default back behaviour stays. The callback is tied to the view
      // lifecycle, so it is removed when the view is destroyed.
      if (experimentVariant != "b-variant") {
         requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
               override fun handleOnBackPressed() {
                  onSkip()
               }
            }
         )
      }
   }
}
