/*
 * Keeps the user's onboarding training choices as LiveData and manages the media files tied to a
 * training goal. At construction it copies gender, goal, level and equipment once from the
 * repository's current profile, so the profile must already be loaded. preloadMessageFiles fetches
 * the video and subtitle pair for a given goal code. deleteMessageFile removes the pair for the
 * goal held now. Both map codes "1" to "4" onto the same constant pairs, so a new code must be
 * added to both.
 */
package com.soldeto.onboarding.training

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.source.MessageRepository
import com.soldeto.core.data.source.UserRepository
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class OnboardingTrainingViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein()

    /**
     * Both repositories are resolved lazily from Kodein on first access, which happens in init.
     */
    private val userRepository: UserRepository by instance()
    private val messageRepository: MessageRepository by instance()

    val gender = MutableLiveData<String>()

    val goal = MutableLiveData<String>()

    val level = MutableLiveData<String>()

    val equipment = MutableLiveData<List<String>>()

    /**
     * Each read uses !!, so a null profile throws NullPointerException here; later profile changes
     * never reach these fields.
     */
    init {
        gender.value = userRepository.profile.value!!.sex
        goal.value = userRepository.profile.value!!.goal
        level.value = userRepository.profile.value!!.level
        // A null equipment list becomes an empty list, so observers always get a non-null List.
        equipment.value = userRepository.profile.value!!.equipment ?: arrayListOf()
    }

    /**
     * The code comes from the caller, not from goal; any value outside "1" to "4" does nothing.
     */
    fun preloadMessageFiles(value: String) {
        when (value) {
            "1" -> {
                messageRepository.preloadMessageFile(
                    OnboardingTrainingMessageFragment.LINK_VIDEO_LOSE)
                messageRepository.preloadMessageFile(
                    OnboardingTrainingMessageFragment.LINK_SUBTITLE_LOSE)
            }
            "2" -> {
                messageRepository.preloadMessageFile(
                    OnboardingTrainingMessageFragment.LINK_VIDEO_MUSCLE)
                messageRepository.preloadMessageFile(
                    OnboardingTrainingMessageFragment.LINK_SUBTITLE_MUSCLE)
            }
            "3" -> {
                messageRepository.preloadMessageFile(
                    OnboardingTrainingMessageFragment.LINK_VIDEO_STRENGTH)
                messageRepository.preloadMessageFile(
                    OnboardingTrainingMessageFragment.LINK_SUBTITLE_STRENGTH)
            }
            "4" -> {
                messageRepository.preloadMessageFile(
                    OnboardingTrainingMessageFragment.LINK_VIDEO_ENDURANCE)
                messageRepository.preloadMessageFile(
                    OnboardingTrainingMessageFragment.LINK_SUBTITLE_ENDURANCE)
            }
        }
    }

    /**
     * Reads goal at call time, so if goal changed after preloading, the new goal's pair is
     * deleted; a null goal or unknown code deletes nothing.
     */
    fun deleteMessageFile() {
        goal.value?.let { id ->
            when (id) {
                "1" -> {
                    messageRepository.deleteFile(OnboardingTrainingMessageFragment.LINK_VIDEO_LOSE)
                    messageRepository.deleteFile(OnboardingTrainingMessageFragment.LINK_SUBTITLE_LOSE)
                }
                "2" -> {
                    messageRepository.deleteFile(OnboardingTrainingMessageFragment.LINK_VIDEO_MUSCLE)
                    messageRepository.deleteFile(OnboardingTrainingMessageFragment.LINK_SUBTITLE_MUSCLE)
                }
                "3" -> {
                    messageRepository.deleteFile(
                        OnboardingTrainingMessageFragment.LINK_VIDEO_STRENGTH)
                    messageRepository.deleteFile(
                        OnboardingTrainingMessageFragment.LINK_SUBTITLE_STRENGTH)
                }
                "4" -> {
                    messageRepository.deleteFile(
                        OnboardingTrainingMessageFragment.LINK_VIDEO_ENDURANCE)
                    messageRepository.deleteFile(
                        OnboardingTrainingMessageFragment.LINK_SUBTITLE_ENDURANCE)
                }
            }
        }
    }
}
