/*
 * Holds the training choices from the user's profile and manages the cached intro video and
 * subtitle for a training goal. Each LiveData property is filled once, when the view model is
 * built, from the profile held by UserRepository. preloadMessageFiles and deleteMessageFile map a
 * goal code to the path pairs in OnboardingTrainingMessageFragment's companion and pass them to
 * MessageRepository, so the fragment's playback and cleanup use the same files.
 */
package com.soldeto.onboarding_old.training

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.source.MessageRepository
import com.soldeto.core.data.source.UserRepository
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class OnboardingTrainingViewModel(application: Application) :
        AndroidViewModel(application), KodeinAware {

    /**
     * The repositories below are resolved from the Kodein container reached through the
     * application.
     */
    override val kodein by closestKodein(application)

    private val userRepository by instance<UserRepository>()
    private val messageRepository by instance<MessageRepository>()

    //region Properties

    val gender = MutableLiveData<String>().apply {
        // Each property is a snapshot: a null profile leaves the value null, and nothing here
        // copies later profile changes in.
        value = userRepository.profile.value?.sex
    }
    val goal = MutableLiveData<String>().apply {
        value = userRepository.profile.value?.goal
    }
    val level = MutableLiveData<String>().apply {
        value = userRepository.profile.value?.level
    }
    val grappling = MutableLiveData<String>().apply {
        value = userRepository.profile.value?.grappling
    }
    val striking = MutableLiveData<String>().apply {
        value = userRepository.profile.value?.striking
    }
    val equipment = MutableLiveData<List<String>>().apply {
        // Falls back to an empty list when the profile or its equipment is null, so this initial
        // value is never null.
        value = userRepository.profile.value?.equipment ?: ArrayList()
    }

    //endregion Properties

    //region Public Methods
    fun preloadMessageFiles(value: String) {
        // Works on the goal code passed in, not on goal. Codes other than "1" to "4" preload
        // nothing, and each matched code preloads both its video and its subtitle.
        when (value) {
            "1" -> { //Lose Fat
                messageRepository.preloadMessageFile(OnboardingTrainingMessageFragment.LINK_VIDEO_LOSE)
                messageRepository.preloadMessageFile(OnboardingTrainingMessageFragment.LINK_SUBTITLE_LOSE)
            }
            "2" -> { //Build Muscle
                messageRepository.preloadMessageFile(OnboardingTrainingMessageFragment.LINK_VIDEO_MUSCLE)
                messageRepository.preloadMessageFile(OnboardingTrainingMessageFragment.LINK_SUBTITLE_MUSCLE)
            }
            "3" -> { //Strength
                messageRepository.preloadMessageFile(OnboardingTrainingMessageFragment.LINK_VIDEO_STRENGTH)
                messageRepository.preloadMessageFile(OnboardingTrainingMessageFragment.LINK_SUBTITLE_STRENGTH)
            }
            "4" -> { //Endurance
                messageRepository.preloadMessageFile(OnboardingTrainingMessageFragment.LINK_VIDEO_ENDURANCE)
                messageRepository.preloadMessageFile(OnboardingTrainingMessageFragment.LINK_SUBTITLE_ENDURANCE)
            }
        }
    }

    fun deleteMessageFile() {
        // A null goal deletes nothing. For codes "1" to "4", both files are removed; for example,
        // goal "2" deletes build_muscle.mp4 and its subtitle. Any other code removes nothing.
        goal.value?.let { goal ->
            when (goal) {
                "1" -> { //Lose Fat
                    messageRepository.deleteFile(OnboardingTrainingMessageFragment.LINK_VIDEO_LOSE)
                    messageRepository.deleteFile(OnboardingTrainingMessageFragment.LINK_SUBTITLE_LOSE)
                }
                "2" -> { //Build Muscle
                    messageRepository.deleteFile(OnboardingTrainingMessageFragment.LINK_VIDEO_MUSCLE)
                    messageRepository.deleteFile(OnboardingTrainingMessageFragment.LINK_SUBTITLE_MUSCLE)
                }
                "3" -> { //Strength
                    messageRepository.deleteFile(OnboardingTrainingMessageFragment.LINK_VIDEO_STRENGTH)
                    messageRepository.deleteFile(OnboardingTrainingMessageFragment.LINK_SUBTITLE_STRENGTH)
                }
                "4" -> { //Endurance
                    messageRepository.deleteFile(OnboardingTrainingMessageFragment.LINK_VIDEO_ENDURANCE)
                    messageRepository.deleteFile(OnboardingTrainingMessageFragment.LINK_SUBTITLE_ENDURANCE)
                }
            }
        }
    }
    //endregion Public Methods

}
