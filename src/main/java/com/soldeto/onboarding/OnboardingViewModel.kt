/*
 * Holds the onboarding answers and screen state as LiveData for the screens' layouts, and writes
 * each answer straight into the profile from UserRepository. Question content comes from
 * setOnboardingValues or, failing that, from a JSON asset that is parsed once and cached. Each
 * save method mutates the current profile and saves it, so the profile must be loaded before any
 * of them runs. The collected answers then go to createCustomPlan, which reports through
 * customPlanSuccess or customPlanError, or to createLocalCustomPlan.
 */
package com.soldeto.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.Plan
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.CustomPlanRepository
import com.soldeto.core.data.source.MessageRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.WeightRepository
import com.soldeto.core.util.SingleLiveEvent
import com.soldeto.onboarding.equipment.OnboardingQuestionEquipmentItem
import com.soldeto.onboarding.goals.OnboardingQuestionGoalsItem
import com.soldeto.onboarding.level.OnboardingQuestionLevelItem
import com.soldeto.onboarding.message.OnboardingQuestionMessageFragment
import com.soldeto.onboarding.model.OnboardingValues
import com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainAppDayItem
import com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainTrainingDayItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * The new onboarding's answers, shared by its screens (activity scope): each answer goes into the
 * stored profile, and the custom plan is made from them.
 */
class OnboardingViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein(application)
    val userRepository: UserRepository by instance()
    private val billingRepository: BillingRepository by instance()
    private val customPlanRepository: CustomPlanRepository by instance()
    private val messageRepository: MessageRepository by instance()
    private val weightRepository: WeightRepository by instance()

    /**
     * These are getters, so each read goes back to the repository rather than holding an early
     * snapshot.
     */
    val profile get() = userRepository.profile
    val purchase get() = billingRepository.purchase

    // the screen shown (1..12) and the progress bar's step
    val currentFragNr = MutableLiveData<Int>()
    val trackProgress = MutableLiveData<Int>()
    val type = MutableLiveData<String>()
    val isDarkMode = MutableLiveData(false)
    val goalsPassed = MutableLiveData(false)

    val unit = MutableLiveData("kg")
    /**
     * Read once at construction: true only if the stored profile's weight unit is "lbs", and false
     * when no profile is loaded yet.
     */
    private val imperial = MutableLiveData(userRepository.profile.value?.weightUnit == "lbs")
    fun isImperial() = imperial
    /**
     * Starts from the latest stored weight, which may be null; saveWeight keeps it current for the
     * plan requests.
     */
    val currentWeight = MutableLiveData<Double>(weightRepository.currentWeight.value?.weight)

    private var onboardingValues: OnboardingValues? = null
    val levelItems = MutableLiveData<List<OnboardingQuestionLevelItem>>(listOf())
    val selectedLevel = MutableLiveData<Int>()
    val isInitLevel = MutableLiveData(true)
    val isDarkIcon = MutableLiveData<MutableList<Boolean>>(mutableListOf())
    val trainingDays = MutableLiveData<List<OnboardingQuestionWhenTrainTrainingDayItem>>(listOf())
    val appDays = MutableLiveData<List<OnboardingQuestionWhenTrainAppDayItem>>(listOf())
    val switchIsChecked = MutableLiveData(false)
    val goalsItems = MutableLiveData<List<OnboardingQuestionGoalsItem>>(listOf())
    val equipmentItems = MutableLiveData<List<OnboardingQuestionEquipmentItem>>(listOf())
    val heightUnit = MutableLiveData(userRepository.profile.value?.heightUnit ?: "cm")

    val customPlanSuccess = SingleLiveEvent<Plan>()
    val customPlanError = MutableLiveData(false)

    fun isSubscribed() = purchase.value != null

    /**
     * A missing token reads as the default and counts as logged out.
     */
    fun isLoggedIn() = Hawk.get(getApplication<Application>().getString(R.string.hawk_token), "").isNotEmpty()

    /**
     * The result is compared with true, so a null stored value counts as false.
     */
    fun newMonetizationEnabled() =
        Hawk.get(getApplication<Application>().getString(R.string.hawk_newMonetizationEnabled), false) == true

    fun setOnboardingValues(values: OnboardingValues) {
        onboardingValues = values
    }

    /** The onboarding content: the one the level screen set, else the bundled asset. */
    private fun values() = onboardingValues ?: getApplication<Application>().assets.open("onboarding-init-content-v1.json").reader().use {
        Gson().fromJson(it, OnboardingValues::class.java)
    }.also { onboardingValues = it }

    /** One row per goal / piece of equipment of the onboarding content, in its order; the stored answers selected. */
    fun loadGoalsItems() {
        // Rows follow the content's index: goals with index 2, 0, 1 show in the order 0, 1, 2. A
        // row is selected when its id is among the profile's goals, and none is selected when no
        // profile is loaded.
        goalsItems.value = values().goals.orEmpty().sortedBy { it.index }
            .map { OnboardingQuestionGoalsItem(it, profile.value?.goals.orEmpty().contains(it.id)) }
    }

    fun loadEquipmentItems() {
        equipmentItems.value = values().equipment.orEmpty().sortedBy { it.index }
            .map { OnboardingQuestionEquipmentItem(it, profile.value?.equipment.orEmpty().contains(it.id)) }
    }

    /** One level row per fitness level of the onboarding content, in its order. */
    fun loadLevelItems() {
        // Reads the field directly rather than through values(), so this list stays empty until
        // content has been set or loaded by another call.
        levelItems.value = onboardingValues?.level.orEmpty().sortedBy { it.index }
            .map { OnboardingQuestionLevelItem(it.index) }
    }

    /**
     * Fetches the endurance message video and its subtitles ahead of their screen;
     * deleteMessageFile removes the same two.
     */
    fun preloadMessageFiles() {
        messageRepository.preloadMessageFile(OnboardingQuestionMessageFragment.LINK_VIDEO_ENDURANCE)
        messageRepository.preloadMessageFile(OnboardingQuestionMessageFragment.LINK_SUBTITLE_ENDURANCE)
    }

    fun deleteMessageFile() {
        messageRepository.deleteFile(OnboardingQuestionMessageFragment.LINK_VIDEO_ENDURANCE)
        messageRepository.deleteFile(OnboardingQuestionMessageFragment.LINK_SUBTITLE_ENDURANCE)
    }

    fun saveAge(age: Int) = saveProfile { it.age = age }

    /** The level arrives as the slider's text; one that was never chosen ("null") is kept out. */
    fun saveLevel(level: String) = saveProfile { it.mmaLevel = level.toIntOrNull() ?: it.mmaLevel }

    fun saveGoals(goals: List<String>) = saveProfile { it.goals = goals }

    fun saveDays(trainingDays: List<String>, appDays: List<String>) = saveProfile {
        it.trainingDays = trainingDays
        it.appDays = appDays
    }

    fun saveEquipment(equipment: List<String>) = saveProfile { it.equipment = equipment }

    fun saveHeight(height: Int) = saveProfile {
        it.height = height
        // heightUnit starts as the profile's unit or "cm", so it is non-null unless it is set to
        // null later.
        it.heightUnit = heightUnit.value!!
    }

    fun saveWeight(weight: Double) {
        // Set before saving, so a plan request still has a weight when the profile has none.
        currentWeight.value = weight
        saveProfile { it.weight = weight }
    }

    /**
     * Applies the change to the current profile object and saves that same object; a null profile
     * throws before anything changes.
     */
    private fun saveProfile(change: (com.soldeto.core.data.Profile) -> Unit) {
        val p = profile.value!!
        change(p)
        userRepository.saveProfile(p)
    }

    fun saveProfile() = userRepository.saveProfile(profile.value!!)

    /** Asks the server for the plan made from the answers; its fallback is the bundled plan. */
    fun createCustomPlan(
        age: Int?, trainingDays: List<String>?, goals: List<String>, height: Int?, equipment: List<String>,
        level: Int, appDays: List<String>?, currentDayEdit: Int, isEdit: Boolean
    ) {
        // Cleared on the main thread before the request; the coroutine runs off that thread, so
        // its results use postValue.
        customPlanError.value = false
        GlobalScope.launch {
            try {
                // Weight comes from the profile, else from currentWeight. A null age or height
                // throws inside the try, just like a failed request, and ends as customPlanError
                // true.
                customPlanRepository.getV2(
                    age!!, trainingDays.orEmpty(), goals, height!!, equipment, level, appDays.orEmpty(),
                    profile.value?.weight ?: currentWeight.value!!, currentDayEdit, isEdit
                )
                customPlanSuccess.postValue(customPlanRepository.getActivePlan())
            } catch (e: Throwable) {
                Timber.e(e)
                customPlanError.postValue(true)
            }
        }
    }

    /** The bundled plan, when the server takes too long. */
    fun createLocalCustomPlan(
        age: Int?, trainingDays: List<String>?, goals: List<String>, height: Int?, equipment: List<String>,
        level: Int, appDays: List<String>?, currentDayEdit: Int, isEdit: Boolean
    ) {
        // Runs on the caller's thread without a catch, so a null age or height, or any failure
        // here, throws to the caller.
        customPlanRepository.getLocalCustomPlan(
            age!!, trainingDays.orEmpty(), goals, height!!, equipment, level, appDays.orEmpty(),
            profile.value?.weight ?: currentWeight.value!!, currentDayEdit
        )
        customPlanSuccess.postValue(customPlanRepository.getActivePlan())
    }
}
