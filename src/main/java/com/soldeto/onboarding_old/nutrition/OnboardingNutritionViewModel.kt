/*
 * Backs the nutrition step of onboarding. It holds the editable goal and gender, works out a
 * recommended calorie figure from the stored profile, the current weight, the age and those two
 * values, and writes the result into the repository's nutrition details before saving the profile
 * and the details in the background. It also preloads or deletes the video and subtitle files for
 * the message screens. Callers must set goal and gender before calling setRecommended, because
 * that method reads them with !!.
 */
package com.soldeto.onboarding_old.nutrition

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.NutritionDetails
import com.soldeto.core.data.source.MessageRepository
import com.soldeto.core.data.source.NutritionRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.WeightRepository
import com.soldeto.core.util.CalorieUtil
import com.soldeto.onboarding_old.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber
import java.util.Calendar

class OnboardingNutritionViewModel(application: Application) : AndroidViewModel(application),
    KodeinAware {

    /**
     * Kodein is resolved from the application, so the repositories below come from the app-wide
     * container. Each `by instance()` property is resolved lazily on first access.
     */
    override val kodein by closestKodein(application)

    private val userRepository: UserRepository by instance()
    private val nutritionRepository: NutritionRepository by instance()
    private val messageRepository: MessageRepository by instance()
    val weightRepository: WeightRepository by instance()

    /**
     * Holds the LiveData object the repository exposes, read once at construction. setRecommended
     * changes fields on its current value in place rather than posting a new value, so observers
     * are not notified by those edits.
     */
    val nutritionDetails: MutableLiveData<NutritionDetails?> =
        nutritionRepository.nutritionDetails

    /**
     * These two flags compare the app's identifier resource. At most one of them can be true, and
     * both start non-null even though their type allows null.
     */
    var isMma: Boolean? = application.getString(R.string.appIdentifier) == "spartan.system"
    var isMmaFemale: Boolean? = application.getString(R.string.appIdentifier) == "spartan.woman"

    /**
     * Seeded once from the details present at construction. It is null if none are loaded yet, and
     * later repository changes do not flow into it.
     */
    val goal = MutableLiveData<Float?>().apply {
        value = nutritionDetails.value?.goal
    }

    val isGoalMaintainWeight = MutableLiveData<Boolean?>().apply {
        value = false
    }

    /**
     * This must stay below isMma and isMmaFemale. If it were moved above them, it would read them
     * before they are set and see null, and would then fall through to the profile. For the other
     * identifiers it takes the profile's sex, which is null if no profile is loaded.
     */
    val gender = MutableLiveData<String?>().apply {
        value = if (isMma == true) {
            "MALE"
        } else if (isMmaFemale == true) {
            "FEMALE"
        } else {
            userRepository.profile.value?.sex
        }
    }

    /**
     * Copies gender into the profile and goal into the nutrition details, then replaces the
     * details' calories with CalorieUtil.recommended.
     */
    fun setRecommended() {
        val currentDate = Calendar.getInstance()
        val dob = Calendar.getInstance()
        // The birthday is taken as epoch milliseconds. This line throws if the profile or its
        // birthday is missing, even when nutritionDetails holds nothing.
        dob.timeInMillis = userRepository.profile.value!!.bday!!

        Timber.e("setRecommended: " + gender.value)
        userRepository.profile.value?.sex = gender.value
        nutritionDetails.value?.goal = goal.value
        // If nutritionDetails holds no value, this assignment is skipped and its right side is
        // never evaluated, so the !! checks inside do not run. Age counts whole years only: born
        // December 1990 and run in January 2020 gives 29.
        nutritionDetails.value?.calories = CalorieUtil.recommended(
            weightRepository.currentWeight.value!!.weight,
            userRepository.profile.value!!.height!!,
            currentDate.get(Calendar.YEAR) - dob.get(Calendar.YEAR) - (if (
                currentDate.get(Calendar.MONTH) * 100 + currentDate.get(Calendar.DAY_OF_MONTH) <
                dob.get(Calendar.MONTH) * 100 + dob.get(Calendar.DAY_OF_MONTH)
            ) 1 else 0),
            gender.value!!,
            goal.value!!.toFloat()
        )
        // GlobalScope is not cancelled with the ViewModel, so the saves can outlive the screen.
        // The coroutine reads both values when it runs, not when it is launched, and saves the
        // profile before the details.
        GlobalScope.launch {
            userRepository.saveProfile(userRepository.profile.value)
            nutritionRepository.saveNutritionDetails(nutritionDetails.value)
        }
    }

    /**
     * Requests twenty files, a video and a subtitle for each of slots 1 through 10, in that order.
     */
    fun preloadMessageFiles() {
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_VIDEO_1)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_1)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_VIDEO_2)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_2)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_VIDEO_3)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_3)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_VIDEO_4)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_4)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_VIDEO_5)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_5)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_VIDEO_6)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_6)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_VIDEO_7)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_7)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_VIDEO_8)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_8)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_VIDEO_9)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_9)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_VIDEO_10)
        messageRepository.preloadMessageFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_10)
    }

    /**
     * Removes the same twenty files that preloadMessageFiles requests. If a slot is added or
     * removed, both lists must change together.
     */
    fun deleteMessageFiles() {
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_VIDEO_1)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_1)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_VIDEO_2)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_2)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_VIDEO_3)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_3)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_VIDEO_4)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_4)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_VIDEO_5)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_5)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_VIDEO_6)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_6)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_VIDEO_7)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_7)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_VIDEO_8)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_8)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_VIDEO_9)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_9)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_VIDEO_10)
        messageRepository.deleteFile(OnboardingNutritionMessageFragment.LINK_SUBTITLE_10)
    }
}
