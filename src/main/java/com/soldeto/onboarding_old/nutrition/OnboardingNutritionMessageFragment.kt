/*
 * Plays the nutrition onboarding as ten video messages, each paired with a subtitle file whose
 * name carries the current language suffix, using the player provided by MessageFragment. The
 * overrides supply that playlist and react to close, done and playback changes. Closing, or a done
 * action the base class accepts, opens the main activity with "nutrition". When the bound playback
 * state equals 4, the shared message view model is marked as the nutrition tutorial. On destroy,
 * the nutrition view model deletes message files.
 */
package com.soldeto.onboarding_old.nutrition

import androidx.fragment.app.viewModels
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.LangUtil
import com.soldeto.message.MessageFragment
import com.soldeto.message.model.MediaItemPath
import com.soldeto.onboarding_old.OnboardingViewOldModelFactory
import timber.log.Timber

class OnboardingNutritionMessageFragment : MessageFragment() {

    /**
     * Companion vals are evaluated once, on first access, so the language suffix in every subtitle
     * path stays fixed for the process even if the language changes later.
     */
    companion object {
        val LINK_VIDEO_1 = "video_messages/nutrition/1_calories.mp4"
        val LINK_SUBTITLE_1 = "video_messages/nutrition/1_calories${LangUtil.getLangSubtitle()}.srt"

        val LINK_VIDEO_2 = "video_messages/nutrition/2_macronutrients.mp4"
        val LINK_SUBTITLE_2 = "video_messages/nutrition/2_macronutrients${LangUtil.getLangSubtitle()}.srt"

        val LINK_VIDEO_3 = "video_messages/nutrition/3_carbs.mp4"
        val LINK_SUBTITLE_3 = "video_messages/nutrition/3_carbs${LangUtil.getLangSubtitle()}.srt"

        val LINK_VIDEO_4 = "video_messages/nutrition/4_protein.mp4"
        val LINK_SUBTITLE_4 = "video_messages/nutrition/4_protein${LangUtil.getLangSubtitle()}.srt"

        val LINK_VIDEO_5 = "video_messages/nutrition/5_fats.mp4"
        val LINK_SUBTITLE_5 = "video_messages/nutrition/5_fats${LangUtil.getLangSubtitle()}.srt"

        val LINK_VIDEO_6 = "video_messages/nutrition/6_tracking.mp4"
        val LINK_SUBTITLE_6 = "video_messages/nutrition/6_tracking${LangUtil.getLangSubtitle()}.srt"

        val LINK_VIDEO_7 = "video_messages/nutrition/7_search.mp4"
        val LINK_SUBTITLE_7 = "video_messages/nutrition/7_search${LangUtil.getLangSubtitle()}.srt"

        val LINK_VIDEO_8 = "video_messages/nutrition/8_scan.mp4"
        val LINK_SUBTITLE_8 = "video_messages/nutrition/8_scan${LangUtil.getLangSubtitle()}.srt"

        val LINK_VIDEO_9 = "video_messages/nutrition/9_plan.mp4"
        val LINK_SUBTITLE_9 = "video_messages/nutrition/9_plan${LangUtil.getLangSubtitle()}.srt"

        val LINK_VIDEO_10 = "video_messages/nutrition/10_nutrition_plans.mp4"
        val LINK_SUBTITLE_10 = "video_messages/nutrition/10_nutrition_plans${LangUtil.getLangSubtitle()}.srt"

    }

    /**
     * Created lazily through the application-based factory on first access; in this file that
     * happens only in onDestroy.
     */
    protected val viewModel: OnboardingNutritionViewModel by viewModels {
        OnboardingViewOldModelFactory(requireActivity().application)
    }

    override fun onCloseClick() {
        ActivityNavigationUtil.startActivityMain(requireActivity(), "nutrition")
    }

    /**
     * Pairs each video with the subtitle of the same number, from 1 to 10.
     */
    override fun getMediaItemsPaths(): List<MediaItemPath> {
        return listOf(MediaItemPath(LINK_VIDEO_1, LINK_SUBTITLE_1),
            MediaItemPath(LINK_VIDEO_2, LINK_SUBTITLE_2),
            MediaItemPath(LINK_VIDEO_3, LINK_SUBTITLE_3),
            MediaItemPath(LINK_VIDEO_4, LINK_SUBTITLE_4),
            MediaItemPath(LINK_VIDEO_5, LINK_SUBTITLE_5),
            MediaItemPath(LINK_VIDEO_6, LINK_SUBTITLE_6),
            MediaItemPath(LINK_VIDEO_7, LINK_SUBTITLE_7),
            MediaItemPath(LINK_VIDEO_8, LINK_SUBTITLE_8),
            MediaItemPath(LINK_VIDEO_9, LINK_SUBTITLE_9),
            MediaItemPath(LINK_VIDEO_10, LINK_SUBTITLE_10)
        )
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        // Safe calls make a null binding view model or null state compare unequal, so the flag is
        // left unchanged.
        if (binding.viewModel?.playbackState?.value == 4) {
            messageViewModel.isNutritionTutorial = true

            Timber.e("Message " + messageViewModel.isNutritionTutorial)
        }
    }

    override fun onDoneClick(): Boolean {
        // Navigates only when the base class accepts done; otherwise false is returned and nothing
        // else happens here.
        if (super.onDoneClick()) {
            onCloseClick()
            return true
        }
        return false
    }

    override fun onDestroy() {
        // The base teardown runs before the message files are deleted.
        super.onDestroy()

        viewModel.deleteMessageFiles()
    }
}
