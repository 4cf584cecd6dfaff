/*
 * Runs the loading screen at the end of onboarding: when its activity is created it either opens
 * the main activity's "plans" screen at once or waits for the question view model's
 * customPlanSuccess before deleting the message file and navigating there. While it waits, a
 * one-shot 10-second timer (skipped when editing) falls back to building the plan locally and logs
 * a timeout. The layout's listener calls back into onTryClick and onReportClick. A muted, looping
 * onboarding video plays meanwhile. The timer field is shared between onActivityCreated, which
 * schedules it, and onDestroyView, which cancels it.
 */
package com.soldeto.onboarding.loading

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.util.Util
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.Plan
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.MailUtil
import com.soldeto.core.util.analytics.AnalyticsAltCustomPlanUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.onboarding.OnboardingCustomPlanViewModel
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingQuestionLoadingFragBinding
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import org.kodein.di.generic.instance

class OnboardingQuestionLoadingFragment : BaseFragment(), OnboardingQuestionLoadingListener {
    /*
    Initial variables
     */
    private lateinit var binding: OnboardingQuestionLoadingFragBinding
    protected lateinit var questionViewModel: OnboardingViewModel
    protected lateinit var onboardingCustomPlanViewModel: OnboardingCustomPlanViewModel
    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val analyticsAltCustomPlan: AnalyticsAltCustomPlanUtil by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()
    /**
     * Reads false when nothing is stored; onCreateView writes false to the same key, so once the
     * view exists this reads false.
     */
    val onboardingIsFirst: Boolean?
        get() = Hawk.get(context?.getString(R.string.hawk_onboardingIsFirst),false)
    /**
     * Holds the same Timer as the local in onActivityCreated so onDestroyView can cancel it; stays
     * null on paths that schedule nothing.
     */
    private var timer: Timer? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view models must exist before the binding so binding.viewModel can be set;
        // onboardingCustomPlanViewModel supplies the answers passed to plan creation.
        questionViewModel = obtainViewModel(viewModelFactory, OnboardingViewModel::class.java)
        onboardingCustomPlanViewModel = obtainViewModel(viewModelFactory, OnboardingCustomPlanViewModel::class.java)
        binding = OnboardingQuestionLoadingFragBinding.inflate(inflater, container, false)

        binding.viewModel = questionViewModel
        binding.listener = this
        // Using the view lifecycle stops LiveData-driven binding updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Back press opens the main activity on "plans" with false as its third argument; the
        // callback is tied to the view lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false)
            }
        })
        Hawk.put(context?.getString(R.string.hawk_onboardingIsFirst), false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An unset variant counts as "a-variant"; only "c-variant" and "d-variant" skip the wait
        // entirely.
        val experiment: String? = Hawk.get(context?.getString(com.soldeto.core.R.string.hawk_experimentVariant),"a-variant")
        if (experiment == "c-variant" || experiment == "d-variant") {
            ActivityNavigationUtil.startActivityMain(requireActivity(), "plans")
        } else {
            // The default "No" means a missing value counts as not completed; any other stored
            // string counts as completed.
            if (Hawk.get(
                        context?.getString(R.string.hawk_onboardingCompleted),
                        "No"
                ) != "No"
            ) { // onboarding completed
                val timer = Timer()
                this.timer = timer
                // The timeout fallback is scheduled only when the activity was not started with
                // isEdit set to true.
                if (requireActivity().intent.getBooleanExtra("isEdit", false) != true) {
                    // run() executes on the Timer's own background thread 10000 ms after
                    // scheduling. goals and equipment are force-unwrapped, a missing level becomes
                    // 1 and a missing "edit" extra becomes 0.
                    timer.schedule(
                            object : TimerTask() {
                                override fun run() {
                                    binding.viewModel?.createLocalCustomPlan(
                                            onboardingCustomPlanViewModel.age?.value,
                                            onboardingCustomPlanViewModel.trainingDays?.value,
                                            onboardingCustomPlanViewModel.goals?.value!!,
                                            onboardingCustomPlanViewModel.height?.value,
                                            onboardingCustomPlanViewModel.equipment?.value!!,
                                            onboardingCustomPlanViewModel.level?.value ?: 1,
                                        onboardingCustomPlanViewModel.appDays?.value,
                                        requireActivity().intent.getIntExtra("edit", 0),
                                        requireActivity().intent.getBooleanExtra("isEdit", false)
                                    )
                                    analyticsAltCustomPlan.logAltCustomPlanError(
                                            "Spartan Time Out",
                                            1000
                                    )
                                    // Cancelling inside run ends the timer thread after its single
                                    // fallback run.
                                    timer.cancel()
                                }
                            },
                            10000
                    )
                }
                // Cancelling here keeps the fallback from running once a plan arrives;
                // Timer.cancel has no effect when called again, so a second emission is harmless
                // to the timer. Each emission still starts navigation.
                binding.viewModel!!.customPlanSuccess.observe(
                        viewLifecycleOwner,
                        Observer<Plan> { customPlan ->
                            questionViewModel.deleteMessageFile()
                            timer.cancel()
                            ActivityNavigationUtil.startActivityMain(requireActivity(), "plans")
                        }
                )
            } else {
                ActivityNavigationUtil.startActivityMain(requireActivity(), "plans")
            }
        }
    }

    /**
     * Uses the same arguments as the timeout fallback but calls createCustomPlan. Its result leads
     * to navigation only through the customPlanSuccess observer, which is registered only on the
     * completed-onboarding path.
     */
    override fun onTryClick() {
        binding.viewModel!!.createCustomPlan(
            onboardingCustomPlanViewModel.age?.value,
            onboardingCustomPlanViewModel.trainingDays?.value,
            onboardingCustomPlanViewModel.goals?.value!!,
            onboardingCustomPlanViewModel.height?.value,
            onboardingCustomPlanViewModel.equipment?.value!!,
            onboardingCustomPlanViewModel.level?.value ?: 1,
            onboardingCustomPlanViewModel.appDays?.value,
            requireActivity().intent.getIntExtra("edit", 0),
            requireActivity().intent.getBooleanExtra("isEdit", false)
        )
    }

    override fun onReportClick() {
        MailUtil.contact(requireContext())
    }

    /**
     * Cancelling before the view is torn down stops a pending timeout task from reaching binding
     * after destruction.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    /*
    Android video player
     */
    override fun onStart() {
        super.onStart()
        // Above SDK 23 the player lives from onStart to onStop; at 23 and below it lives from
        // onResume to onPause.
        if (Util.SDK_INT > 23) {
            initializePlayer()
            if (binding.playerView != null) {
                binding.playerView.onResume()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On newer SDKs this also rebuilds the player if none exists; initializePlayer's own null
        // check prevents creating a second one.
        if (Util.SDK_INT <= 23 || binding.playerView.player == null) {
            initializePlayer()
            if (binding.playerView != null) {
                binding.playerView.onResume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause()
            }
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause()
            }
            releasePlayer()
        }
    }

    /**
     * Builds a player only when none is attached or force is true, returning true in that case and
     * false when the existing player is kept.
     */
    private fun initializePlayer(force: Boolean = false): Boolean {
        if (binding.playerView.player == null || force) {
            binding.playerView.useController = false
            binding.playerView.player = SimpleExoPlayer.Builder(requireActivity())
                .setMediaSourceFactory(DefaultMediaSourceFactory(requireActivity())).build()

            var uri: Uri? = null
            try {
                resources.assets.open("onboarding/onboarding.mp4").close()
                uri = Uri.parse("file:///android_asset/onboarding/onboarding.mp4")
            } catch (ex: IOException) {
                // asset missing; uri stays null and no media item is added
            }
            val mediaItem = MediaItem.Builder().setUri(uri).build()
            with(binding.playerView.player!!) {
                // With no URI the player is still prepared and started, just with an empty
                // playlist.
                if (uri != null) addMediaItems(listOf(mediaItem))
                (this as SimpleExoPlayer).volume = 0f
                // REPEAT_MODE_ONE loops the single video, and volume 0 keeps it silent.
                repeatMode = Player.REPEAT_MODE_ONE
                prepare()
                play()
            }
            return true
        }
        return false
    }

    /**
     * Setting the player to null after release lets the next initializePlayer pass its null check
     * and build a new one.
     */
    private fun releasePlayer() {
        if (binding.playerView.player != null) {
            with(binding.playerView.player!!) {
                release()
            }
            binding.playerView.player = null
        }
    }

}
