/*
 * Plays one intro video with subtitles chosen by the training goal, then leaves the onboarding
 * message step when playback reaches a given state or the user closes, finishes or subscribes. All
 * of those paths converge on next(). next() acts only while this fragment is still the current
 * navigation destination. The route is: no purchase goes to the subscription screen; a purchase
 * plus a custom plan opens the main activity on "plans"; otherwise the flow continues with
 * action_next. Back presses are consumed so the user cannot step back from this screen.
 */
package com.soldeto.onboarding.training

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.LangUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.message.MessageFragment
import com.soldeto.message.model.MediaItemPath
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import org.kodein.di.generic.instance
import timber.log.Timber

class OnboardingTrainingMessageFragment : MessageFragment() {
    companion object {
        val LINK_VIDEO_MUSCLE = "video_messages/intro/build_muscle.mp4"
        /**
         * The subtitle suffix is read once, when the companion object is first initialised, and is
         * not re-read afterwards.
         */
        val LINK_SUBTITLE_MUSCLE = "video_messages/intro/build_muscle${LangUtil.langSubtitle}.srt"
        val LINK_VIDEO_LOSE = "video_messages/intro/burn_fat.mp4"
        val LINK_SUBTITLE_LOSE = "video_messages/intro/burn_fat${LangUtil.langSubtitle}.srt"
        val LINK_VIDEO_STRENGTH = "video_messages/intro/strength.mp4"
        val LINK_SUBTITLE_STRENGTH = "video_messages/intro/strength${LangUtil.langSubtitle}.srt"
        val LINK_VIDEO_ENDURANCE = "video_messages/intro/endurance.mp4"
        val LINK_SUBTITLE_ENDURANCE = "video_messages/intro/endurance${LangUtil.langSubtitle}.srt"
    }

    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics : AnalyticsOnboardingUtil by instance()
    protected lateinit var viewModel: OnboardingViewModel
    protected lateinit var viewModelTraining: OnboardingTrainingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = obtainViewModel(viewModelFactory, OnboardingViewModel::class.java)
        viewModel.type.value = "message"

        viewModelTraining = obtainViewModel(viewModelFactory, OnboardingTrainingViewModel::class.java)

        // The callback is tied to viewLifecycleOwner and starts enabled, so back presses do
        // nothing while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {

                //Do nothing

            }

        })

    }

    override fun getMediaItemsPaths(): List<MediaItemPath> {
        // Goal "1" maps to the burn-fat video, "2" to build-muscle and "3" to strength; any other
        // value, including null, falls back to endurance.
        return when (viewModelTraining.goal.value) {
            "1" -> listOf(MediaItemPath(LINK_VIDEO_LOSE, LINK_SUBTITLE_LOSE))
            "2" -> listOf(MediaItemPath(LINK_VIDEO_MUSCLE, LINK_SUBTITLE_MUSCLE))
            "3" -> listOf(MediaItemPath(LINK_VIDEO_STRENGTH, LINK_SUBTITLE_STRENGTH))
            else -> listOf(MediaItemPath(LINK_VIDEO_ENDURANCE, LINK_SUBTITLE_ENDURANCE))

        }
    }

    override fun onCloseClick() {
        next()
    }

    /**
     * next() runs in both branches; only the returned flag follows the result of
     * super.onDoneClick().
     */
    override fun onDoneClick(): Boolean {
        return if(super.onDoneClick()){
            next()
            true
        }else{
            next()
            false
        }

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        // This runs on every playing-state change, so next() can be reached more than once or
        // after a click; the destination check in next() keeps navigation to a single step.
        if(binding.viewModel?.playbackState?.value == 4){
            messageViewModel.isNutritionTutorial = false
            Timber.e("Message ${messageViewModel.isNutritionTutorial}")

            next()
        }
    }

    private fun next(){
        // Skips everything once navigation has left this destination, so duplicate triggers
        // neither delete nor navigate twice.
        if(findNavController().currentDestination?.id == R.id.frag_training_message) {
            viewModelTraining.deleteMessageFile()

            if(viewModel.isOnboardingStart.value == true)
                onboardingAnalytics.onboardingMessage(analyticsDuration)

            // A null purchase sends the user to the subscription screen before any plan handling.
            if (viewModel.purchase.value == null) {
                findNavController().navigate(R.id.action_sub)
            } else {
                // Completion is only logged, and the main activity only opened, when a custom plan
                // result exists; otherwise the user goes to the next onboarding step.
                if(viewModel.customPlanSuccess.value != null){
                    if(viewModel.isOnboardingStart.value == true)
                        onboardingAnalytics.onboardingCompleted()

                    ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false)
                }else {
                    findNavController().navigate(R.id.action_next)
                }
            }
        }
    }

    override fun onSubscribeClick() {
        next()
    }
}
