/*
 * Plays a goal-specific intro video with subtitles during onboarding, then moves the user on.
 * onActivityCreated obtains the shared onboarding view model and the training view model.
 * getMediaItemsPaths reads the training goal to pick one video and subtitle pair from the
 * companion paths. Close, done, subscribe and the end of playback all lead to next, which deletes
 * the cached files, logs analytics and picks the following screen from purchase and plan state.
 */
package com.soldeto.onboarding_old.training

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.LangUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.message.MessageFragment
import com.soldeto.message.model.MediaItemPath
import com.soldeto.onboarding_old.OnboardingOldViewModel
import com.soldeto.onboarding_old.OnboardingViewOldModelFactory
import com.soldeto.onboarding_old.R
import org.kodein.di.generic.instance
import timber.log.Timber

class OnboardingTrainingMessageFragment : MessageFragment() {

    private val viewModelFactory by instance<OnboardingViewOldModelFactory>()
    private val onboardingAnalytics by instance<AnalyticsOnboardingUtil>()

    protected lateinit var viewModel: OnboardingOldViewModel
    protected  lateinit var viewModelTraining: OnboardingTrainingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = obtainViewModel(viewModelFactory, OnboardingOldViewModel::class.java).apply {
            type.value = "message"
        }

        // getMediaItemsPaths reads this lateinit property, so the base class must not ask for
        // media before this assignment runs.
        viewModelTraining = obtainViewModel(
            viewModelFactory,
            OnboardingTrainingViewModel::class.java
        )

        // Back press is swallowed on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    override fun getMediaItemsPaths(): List<MediaItemPath> {
        // Any goal other than "1", "2", "3" or "7", null included, falls through to the endurance
        // pair; for example, goal "4" gives endurance.mp4 and its subtitle.
        return when (viewModelTraining.goal.value) {
            "1", "7" -> { //Lose Fat
                listOf(MediaItemPath(LINK_VIDEO_LOSE, LINK_SUBTITLE_LOSE))
            }
            "2" -> { //Build Muscle
                listOf(MediaItemPath(LINK_VIDEO_MUSCLE, LINK_SUBTITLE_MUSCLE))
            }
            "3" -> { //Strength
                listOf(MediaItemPath(LINK_VIDEO_STRENGTH, LINK_SUBTITLE_STRENGTH))
            }
            else -> { //Endurance
                listOf(MediaItemPath(LINK_VIDEO_ENDURANCE, LINK_SUBTITLE_ENDURANCE))
            }
        }
    }

    override fun onCloseClick() {
        next()
    }

    override fun onDoneClick(): Boolean {
        // The base result is kept and returned after next() has already navigated.
        val done = super.onDoneClick()
        next()
        return done
    }

    override fun onSubscribeClick() {
        next()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // 4 is the player's "ended" playback state
        if (binding.viewModel?.playbackState?.value == 4) {
            // Clears the tutorial flag on the message view model before leaving the screen.
            messageViewModel.isNutritionTutorial = false
            Timber.e("Message ${messageViewModel.isNutritionTutorial}")
            next()
        }
    }

    private fun next(){
        val current = findNavController().currentDestination
        // Does nothing unless this screen is the current navigation destination, so a call that
        // arrives after navigation has left it is ignored.
        if (current?.id == R.id.frag_training_message){
            viewModelTraining.deleteMessageFile()
            if (viewModel.isOnboardingStart.value == true)
            // Message analytics fire only while the flow's start flag is true.
            onboardingAnalytics.onboardingMessage(getAnalyticsDuration())

            // With no purchase, the user goes to the subscription screen. With a purchase and a
            // finished custom plan, the main activity opens on "plans". Otherwise the flow goes on
            // to the next step.
            if (viewModel.purchase.value == null)
                findNavController().navigate(R.id.action_sub)
            else if (viewModel.customPlanSuccess.value != null){
                if (viewModel.isOnboardingStart.value == true)
                    onboardingAnalytics.onboardingCompleted()
                ActivityNavigationUtil.startActivityMain(requireActivity(), "plans")
            } else
            findNavController().navigate(R.id.action_next)
        }
    }

    /**
     * These asset-relative paths are also used by OnboardingTrainingViewModel for preloading and
     * deleting. Each subtitle path has LangUtil.getLangSubtitle() appended once, when the
     * companion is initialised, so a later language change does not alter these values.
     */
    companion object{
        val LINK_VIDEO_MUSCLE = "video_messages/intro/build_muscle.mp4"
        val LINK_SUBTITLE_MUSCLE = "video_messages/intro/build_muscle${LangUtil.getLangSubtitle()}.srt"
        val LINK_VIDEO_LOSE = "video_messages/intro/burn_fat.mp4"
        val LINK_SUBTITLE_LOSE = "video_messages/intro/burn_fat${LangUtil.getLangSubtitle()}.srt"
        val LINK_VIDEO_STRENGTH = "video_messages/intro/strength.mp4"
        val LINK_SUBTITLE_STRENGTH = "video_messages/intro/strength${LangUtil.getLangSubtitle()}.srt"
        val LINK_VIDEO_ENDURANCE = "video_messages/intro/endurance.mp4"
        val LINK_SUBTITLE_ENDURANCE = "video_messages/intro/endurance${LangUtil.getLangSubtitle()}.srt"
    }

}
