/*
 * Handles an onboarding flow: start() triggers the trial plan and syncs content in the background,
 * reporting progress through LiveData flags. createCustomPlan and createLocalCustomPlan each fold
 * the onboarding answers into the stored profile, save it, build a plan through
 * CustomPlanRepository, and post the active plan to customPlanSuccess. The remote builder runs in
 * a coroutine and logs slow or failed responses to analytics. The local builder runs on the
 * caller's thread. Both builders dereference profile and currentWeight values with !!, so those
 * LiveData must already hold values when they are called.
 */
package com.soldeto.onboarding_old

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.Plan
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.ContentRepository
import com.soldeto.core.data.source.CustomPlanRepository
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.WeightRepository
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.core.util.SingleLiveEvent
import com.soldeto.core.util.analytics.AnalyticsAltCustomPlanUtil
import com.soldeto.core.util.analytics.AnalyticsPlanUtil
import com.soldeto.core.util.analytics.FacebookUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

class OnboardingOldViewModel(application: Application): AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein()
    private val planAnalytics: AnalyticsPlanUtil by instance()
    private val facebookAnalytics: FacebookUtil by instance()
    private val billingRepository: BillingRepository by instance()
    private val planRepository: PlanRepository by instance()
    private val contentRepository: ContentRepository by instance()
    private val userRepository: UserRepository by instance()
    private val weightRepository: WeightRepository by instance()
    private val analyticsAltCustomPlan: AnalyticsAltCustomPlanUtil by instance()

    val purchase = billingRepository.purchase
    val skuDetails = billingRepository.getSubscriptionSkuDetails()
    /**
     * Evaluated once at construction from the purchase value at that moment, so it does not follow
     * later purchases.
     */
    val isSubscribed = purchase.value != null

    val profile = userRepository.profile

    val currentWeight = weightRepository.currentWeight

    val type = MutableLiveData<String>()
    val contentLoading = MutableLiveData<Boolean>().apply { value = false }
    val contentIsSuccess = MutableLiveData<Boolean>().apply { value = false }
    val isExplore = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Flags are reset on the calling thread with value before the coroutine starts, so observers
     * see loading=true first. On success loading drops and contentIsSuccess becomes true. On
     * failure loading drops and errorEvent fires with a null message.
     */
    fun start() {
        planRepository.planTrial()

        // Sync contents
        contentLoading.value = true
        contentIsSuccess.value = false
        isExplore.value = false

        // GlobalScope runs off the main thread and outlives this view model, which is why the
        // results use postValue rather than value.
        GlobalScope.launch {
            try {
                contentRepository.sync()

                contentLoading.postValue(false)
                contentIsSuccess.postValue(true)
            } catch (e: Throwable) {
                Log.e("SYNC ERROR", e.message.toString())
                contentLoading.postValue(false)
                errorEvent.postValue(null)
            }
        }
    }

    // Create custom plan
    val customPlanSuccess = SingleLiveEvent<Plan>()
    val customPlanLoading = MutableLiveData<Boolean>().apply { value = false }
    val customPlanError = MutableLiveData<Boolean>().apply { value = false }
    val errorEvent = SingleLiveEvent<String>()
    val isOnboardingStart = MutableLiveData<Boolean>()

    /**
     * Each flag is true only when the appIdentifier resource equals its literal, and it forces the
     * sex used by both plan builders.
     */
    var isMma: Boolean? = application.getString(R.string.appIdentifier)  == "spartan.system"
    var isMmaFemale: Boolean? = application.getString(R.string.appIdentifier)  == "spartan.woman"

    private val customPlanRepository: CustomPlanRepository by instance()


    fun createCustomPlan(
        sexVal: String?,
        goalVal: String,
        levelVal: String,
        grapplingVal: String?,
        strikingVal: String?,
        equipmentVal: List<String>,
        editCurrentDay: Int,
        isEdit: Boolean
    ) {
        // Throws before the loading flag is set if the profile has not been loaded yet.
        Timber.e("START bday: " + profile.value!!.bday)
        Timber.e("START isEdit: " + isEdit)
        customPlanLoading.value = true
        customPlanError.value = false

        GlobalScope.launch {
            try {
                // Save profile
                val sex = when {
                    isMma == true -> "MALE"
                    isMmaFemale == true -> "FEMALE"
                    else -> sexVal
                }
                // Folds extra goal codes onto existing ones, for example "6" becomes "4" and "7"
                // becomes "1", while "2" passes through unchanged.
                val goal = when (goalVal) {
                    "5" -> "4"
                    "6" -> "4"
                    "7" -> "1"
                    else -> goalVal
                }
                // Folds extra level codes the same way, for example "5" and "6" both become "2"
                // and "3" stays "3".
                val level = when (levelVal) {
                    "4" -> "1"
                    "5" -> "2"
                    "6" -> "2"
                    "7" -> "3"
                    else -> levelVal
                }

                // The profile object held by the LiveData is changed in place and then saved, so
                // the later reads of profile.value see these new fields.
                profile.value!!.let {
                    it.sex = sex
                    it.goal = goal
                    it.level = level
                    it.equipment = equipmentVal

                    // Grappling and striking are overwritten only when both are given, so
                    // otherwise the previously stored values are sent with the request.
                    if (grapplingVal != null && strikingVal != null) {
                        it.grappling = grapplingVal
                        it.striking = strikingVal
                    }
                    userRepository.saveProfile(it)
                }

                Timber.e("createCustomPlan get: " + "-grappling: " + profile.value!!.grappling + " | " + "-striking: " + profile.value!!.striking)
                // Webservice

                    customPlanRepository.get(
                        profile.value!!.sex!!,
                        profile.value!!.goal!!,
                        profile.value!!.level!!,
                        profile.value!!.equipment!!,
                        profile.value!!.grappling,
                        profile.value!!.striking,
                        profile.value!!.bday!!,
                        profile.value!!.height!!,
                        currentWeight.value!!.weight,
                        editCurrentDay,
                        isEdit
                    )


                // The plan that is reported and posted is whatever getActivePlan returns after the
                // get call completes.
                var activePlan = customPlanRepository.getActivePlan()
                planAnalytics.planStart(activePlan)
                customPlanSuccess.postValue(activePlan)
                Timber.e("DONE")

                // A response slower than 10000 ms, for example 12500, is logged as "Custom Plan
                // Response Time 12500ms" with code 1100.
                if(ServiceGenerator.responseTime.value != null && ServiceGenerator.responseTime.value!! > 10000) {
                    analyticsAltCustomPlan.logAfterAltCustomPlanResponseTime("Custom Plan Response Time " + ServiceGenerator.responseTime.value.toString() + "ms", 1100)
                }


            } catch (e: Throwable) {
                Timber.e(e)
                // Only in edit mode is the failure logged as an edit error and surfaced to the UI
                // by clearing loading and raising customPlanError. The status-code log below runs
                // for every failure.
                if(isEdit) {
                    analyticsAltCustomPlan.logEditCustomPlanError(e.message.toString())
                    customPlanLoading.postValue(false)
                    customPlanError.postValue(true)
                }
                analyticsAltCustomPlan.logInvalidCustomPlanResponseData("Response Status Code: " + ServiceGenerator.errorCode.value.toString(), 1400)

            }
        }
    }

    /**
     * Applies the same profile mapping as createCustomPlan but builds the plan with
     * getLocalCustomPlanOld on the calling thread. It has no loading flags or exception handling,
     * so any failure propagates to the caller.
     */
    fun createLocalCustomPlan(
        sexVal: String?,
        goalVal: String,
        levelVal: String,
        grapplingVal: String?,
        strikingVal: String?,
        equipmentVal: List<String>,
        editCurrentDay: Int,
        isEdit: Boolean
    ) {

        // Save profile
        val sex = when {
            isMma == true -> "MALE"
            isMmaFemale == true -> "FEMALE"
            else -> sexVal
        }
        val goal = when (goalVal) {
            "5" -> "4"
            "6" -> "4"
            "7" -> "1"
            else -> goalVal
        }
        val level = when (levelVal) {
            "4" -> "1"
            "5" -> "2"
            "6" -> "2"
            "7" -> "3"
            else -> levelVal
        }

        profile.value!!.let {
            it.sex = sex
            it.goal = goal
            it.level = level
            it.equipment = equipmentVal

            if (grapplingVal != null && strikingVal != null) {
                it.grappling = grapplingVal
                it.striking = strikingVal
            }
            userRepository.saveProfile(it)
        }

        // Build the plan locally
        customPlanRepository.getLocalCustomPlanOld(
            profile.value!!.sex!!,
            profile.value!!.goal!!,
            profile.value!!.level!!,
            profile.value!!.equipment!!,
            profile.value!!.grappling,
            profile.value!!.striking,
            profile.value!!.bday!!,
            profile.value!!.height!!,
            currentWeight.value!!.weight,
            editCurrentDay
        )

        val activePlan = customPlanRepository.getActivePlan()
        Timber.e("Jordan activePlan " + activePlan)
        // postValue delivers the plan asynchronously even when the caller is on the main thread.
        customPlanSuccess.postValue((activePlan))
    }

    /**
     * Re-saves the repository's current profile object, for example after fields on it were edited
     * directly, and throws if no profile is loaded.
     */
    fun saveProfile() {
        userRepository.saveProfile(userRepository.profile.value!!)
    }
}
