/*
 * Plays one intro video with its subtitle track as an onboarding step, then moves to the age step.
 * It reuses MessageFragment's inherited binding for its views, while a second binding only
 * attaches activity-scoped onboarding and pro view models. Playback ending, close, done and the
 * next button all lead to the same navigation, logging analytics first when the stored
 * first-onboarding flag is set.
 */
package com.soldeto.onboarding.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.LangUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.go_pro.ProViewModel
import com.soldeto.message.MessageFragment
import com.soldeto.message.model.MediaItemPath
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingQuestionMessageFragBinding
import org.kodein.di.generic.instance
import timber.log.Timber

class OnboardingQuestionMessageFragment : MessageFragment() {

    companion object {
        val LINK_VIDEO_ENDURANCE = "video_messages/intro/endurance.mp4"
        /**
         * Built once when the companion initializes, so whatever suffix LangUtil returns then is
         * fixed for the process and sits just before the .srt extension.
         */
        val LINK_SUBTITLE_ENDURANCE = "video_messages/intro/endurance" + LangUtil.getLangSubtitle() + ".srt"
    }

    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    private lateinit var questionMessageBinding: OnboardingQuestionMessageFragBinding

    /**
     * Supplies exactly one entry pairing the intro video with its language-specific subtitle file.
     */
    override fun getMediaItemsPaths(): List<MediaItemPath> {
        return listOf(
            MediaItemPath(
                LINK_VIDEO_ENDURANCE,
                LINK_SUBTITLE_ENDURANCE
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called before anything below touches the inherited binding.
        super.onCreateView(inflater, container, savedInstanceState)

        questionMessageBinding =
            OnboardingQuestionMessageFragBinding.inflate(inflater, container, false).apply {
                this.lifecycleOwner = viewLifecycleOwner
                // Providers are scoped to the activity, so these instances are shared with other
                // fragments of the same activity.
                this.viewModel =
                    ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]
                this.proViewModel =
                    ViewModelProvider(requireActivity(), viewModelFactory)[ProViewModel::class.java]

            }


        // Posted rather than set, so observers see step 7 later on the main thread, not during
        // this call.
        questionMessageBinding.viewModel?.currentFragNr?.postValue(7)

        binding.btNext.setOnClickListener {
            // A missing or null stored value reads as false, so analytics fire only when the flag
            // was stored as true.
            val onboardingIsFirst = Hawk.get(
                context?.getString(R.string.hawk_onboardingIsFirst),
                false
            ) ?: false
            if (onboardingIsFirst) {
                onboardingAnalytics.newOnboardingMessage()
            }
            findNavController().navigate(R.id.action_toAge)
        }

        // This step shows skip and back, and hides the progress, cancel, message bar and volume
        // views.
        binding.btSkip.visibility = View.VISIBLE
        binding.ivOnbBack.visibility = View.VISIBLE
        binding.ivOnbBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.llProgress.visibility = View.GONE
        binding.ivCancel.visibility = View.GONE
        binding.pbMessage.visibility = View.GONE
        binding.ivVolume.visibility = View.GONE

        // Marks onboarding as started each time this view is created; nothing here resets it.
        Hawk.put(
            context?.getString(R.string.hawk_onboardingIsInit),
            true
        )

        return binding.root
    }

    override fun onCloseClick() {
        next()
    }

    override fun onDoneClick(): Boolean {
        // The base result is kept so it can still be returned after next() leaves this screen.
        val done = super.onDoneClick()
        next()
        return done
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // 4 is the player's "ended" playback state
        if (binding.viewModel?.playbackState?.value == 4) {
            messageViewModel.isNutritionTutorial = false
            Timber.e("Message " + messageViewModel.isNutritionTutorial)
            next()
        }
    }

    private fun next() {
        val onboardingIsFirst = Hawk.get(
            context?.getString(R.string.hawk_onboardingIsFirst),
            false
        ) ?: false
        if (onboardingIsFirst) {
            onboardingAnalytics.newOnboardingMessage()
        }
        findNavController().navigate(R.id.action_toAge)
    }
}
