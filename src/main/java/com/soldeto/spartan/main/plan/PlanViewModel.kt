/*
 * Builds the rows of the training-plan screen and tracks whether they are ready. start() loads
 * only when no rows exist yet. getPlans() runs on a background coroutine: it reads the training
 * plans and assembles the active plan's header, the current week's workouts or a locked row, ad
 * rows for non-subscribers, a "more" row and the other plans. It then posts the list to allPlans
 * and sets isContentLoaded to true. nextDayRestDay() advances the active plan by one day, stores
 * the start of tomorrow and rebuilds the list.
 */
package com.soldeto.spartan.main.plan

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.Profile
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.R
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

class PlanViewModel constructor(
    application: Application
) : AndroidViewModel(application), KodeinAware {
    override val kodein: Kodein by closestKodein()

    private val prefManager: SharedPrefManager by instance()
    private val billingRepository: BillingRepository by instance()
    private val planRepository: PlanRepository by instance()
    private val userRepository: UserRepository by instance()

    val type = MutableLiveData<String>().apply {
        value = "training"
    }
    val allPlans = MutableLiveData<List<ListItem>>()
    val nativeAd = MutableLiveData<UnifiedNativeAd?>()
    /**
     * This is the billing repository's own LiveData object, so isSubscribed() reads whatever
     * purchase it currently holds.
     */
    val purchase: MutableLiveData<Purchase> = billingRepository.purchase
    /**
     * Evaluated once, when the view model is constructed, so later plan changes made through
     * prefManager are not reflected here.
     */
    val isPlanActive: Boolean = prefManager.activePlanId > 0L
    /**
     * False while the list is being built and true once it is posted. nextDayRestDay() uses it to
     * ignore calls made before the rebuild finishes. If getPlans() throws, the value stays false.
     */
    val isContentLoaded = MutableLiveData<Boolean?>()
    /**
     * Read from Hawk with a default of 7. It is the custom-plan day from which the spartan.system
     * build locks a non-subscriber's custom plan.
     */
    val cpLockingDay: Long? = Hawk.get(getApplication<Application>().getString(R.string.hawk_customPlanLockingDay), 7L)


    fun start(){
        if (null == allPlans.value || allPlans.value!!.isEmpty()) {
            getPlans()
        }
        Timber.e("add ProgressItemPlan PlanViewModel ${isSubscribed()}")
    }

    fun getPlans() {
        // Set directly on the calling thread before the coroutine starts. The coroutine can only
        // use postValue().
        isContentLoaded.value = false
        // GlobalScope is not tied to the ViewModel's lifecycle, so this work continues after the
        // view model is cleared.
        GlobalScope.launch {
            try {
                var activePlan: PlanItemTrainingActive? = null
                val planItems: MutableList<ListItem> = ArrayList()
                val allPlanItems: MutableList<ListItem> = ArrayList()
                val userWorkouts: MutableList<ListItem> = ArrayList()
                var workoutItem: ListItem? = null

                if (type.value == "training") {
                    for (plan in planRepository.getTrainingPlans()) {
                        // Only an active plan gets its workouts loaded. If several plans were
                        // active, the last one in the list would replace activePlan.
                        if (plan.isActive) {
                            plan.trainingPlan = planRepository.getPlanWorkouts(plan.autoId)
                            activePlan = PlanItemTrainingActive(userRepository.profile.value as Profile, plan, isSubscribed())

                            //PLAN DETAILS
                            if (getApplication<Application>().getString(R.string.appIdentifier) == "spartan.system") {
                                // With the default cpLockingDay of 7, a non-subscriber's custom
                                // trial plan stays unlocked for activeDay 0 through 6. After that,
                                // the locked row is shown instead.
                                if (plan.isFree || isSubscribed() || (plan.isCustom && planRepository.planTrial() && plan.activeDay < cpLockingDay!!.toInt())) {
                                    if (plan.trainingPlan != null) {
                                        for ((index, workout) in plan.trainingPlan!!.withIndex()) {
                                            // Keeps only the current week's slice of the plan. For
                                            // example, activeWeek 2 keeps indices 7 to 13. Workout
                                            // index 9 then gets position 2 in the week, and
                                            // activeDay 8 becomes day 1 of the week.
                                            if (plan.activeWeek * 7 - 7 <= index && plan.activeWeek * 7 - 1 >= index) {
                                                userWorkouts.add(
                                                    PlanItemTrainingActiveWorkout(
                                                        plan,
                                                        workout,
                                                        plan.activeDay - (plan.activeWeek * 7 - 7),
                                                        plan.totalWorkouts,
                                                        index - (plan.activeWeek * 7 - 7),
                                                        plan.color ?: ""
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    // Flags the last workout of the week's slice. The cast holds
                                    // because userWorkouts contains only workout rows at this
                                    // point.
                                    if (userWorkouts.isNotEmpty()) (userWorkouts[userWorkouts.size - 1] as PlanItemTrainingActiveWorkout).setLast(true)
                                    // For example, activeWeek 2 with activeDay 14, or
                                    // totalWorkouts 10 with activeDay 10, marks the week as
                                    // complete.
                                    val completeWeek: Boolean = plan.activeDay >= plan.activeWeek * 7 || plan.activeDay >= plan.totalWorkouts
                                    userWorkouts.add(PlanItemTrainingActiveComplete(plan, completeWeek))
                                } else {
                                    workoutItem = PlanItemTrainingActiveLocked(plan)
                                }
                            } else {
                                // Outside spartan.system, a custom plan is usable in the trial
                                // only during its first week.
                                if (plan.isFree || isSubscribed() || (plan.isCustom && planRepository.planTrial() && plan.activeWeek == 1)) {
                                    if (plan.trainingPlan != null) {
                                        for ((index, workout) in plan.trainingPlan!!.withIndex()) {
                                            if (plan.activeWeek * 7 - 7 <= index && plan.activeWeek * 7 - 1 >= index) {
                                                userWorkouts.add(
                                                    PlanItemTrainingActiveWorkout(
                                                        plan,
                                                        workout,
                                                        plan.activeDay - (plan.activeWeek * 7 - 7),
                                                        plan.totalWorkouts,
                                                        index - (plan.activeWeek * 7 - 7),
                                                        plan.color ?: ""
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    if (userWorkouts.isNotEmpty()) (userWorkouts[userWorkouts.size - 1] as PlanItemTrainingActiveWorkout).setLast(true)
                                    val completeWeek: Boolean = plan.activeDay >= plan.activeWeek * 7 || plan.activeDay >= plan.totalWorkouts
                                    userWorkouts.add(PlanItemTrainingActiveComplete(plan, completeWeek))
                                } else {
                                    workoutItem = PlanItemTrainingActiveLocked(plan)
                                }
                            }
                            //PLAN DETAILS END
                        } else {
                            // Inactive custom plans are left out of the list entirely.
                            if (!plan.isCustom) planItems.add(PlanItemTraining(plan))
                        }
                    }
                    if (planItems.size > 1) {
                        // Orders the inactive plans by autoId. The cast holds because planItems
                        // contains only PlanItemTraining rows before this point.
                        planItems.sortBy { (it as PlanItemTraining).plan.autoId }
                    }
                    if (activePlan == null || !activePlan.plan.isCustom) {
                        // The custom-plan entry goes first, unless the active plan is itself
                        // custom.
                        planItems.add(0, PlanItemTrainingCustom(isSubscribed(), cpLockingDay!!))
                    }
                    if (activePlan != null) {
                        if (!isSubscribed()) {
                            // For non-subscribers, the ad goes above the plan header once the plan
                            // has started.
                            if (activePlan.plan.activeDay > 0){
                                allPlanItems.add(PlanItemTrainingActiveAd(nativeAd.value))
                            }
                        }
                        allPlanItems.add(activePlan)
                        // A non-null workoutItem means the plan is locked, so the locked row
                        // replaces the week's workouts.
                        if (workoutItem == null) {
                            allPlanItems.addAll(userWorkouts)
                        } else {
                            allPlanItems.add(workoutItem)
                        }
                        if (!isSubscribed()) {
                            // On day 0, the ad goes below the workouts instead of above the
                            // header.
                            if (activePlan.plan.activeDay == 0){
                                allPlanItems.add(PlanItemTrainingActiveAd(nativeAd.value))
                            }
                        }
                        allPlanItems.add(PlanItemMore(true))
                        allPlanItems.addAll(planItems)
                    } else {
                        allPlanItems.addAll(planItems)
                        // With no active plan, planItems always contains at least the custom-plan
                        // entry, so index 1 exists. The "more" row lands right after that entry.
                        allPlanItems.add(1, PlanItemMore(false))
                    }
                }
                allPlans.postValue(allPlanItems)
                isContentLoaded.postValue(true)
            } catch (e: Throwable) {
                // On failure, allPlans keeps its previous value and isContentLoaded stays false.
                Timber.e("Plan Error: ${e.message}")
            }
        }
    }

    fun nextDayRestDay(totalWorkout: Int){
        Timber.e("123 ${isContentLoaded.value.toString()}")
        // Acts only once the list has loaded. Clearing the flag at once blocks repeat calls until
        // getPlans() posts true again.
        if (isContentLoaded.value == true) {
            isContentLoaded.value = false
            prefManager.nextDayInPlan(totalWorkout)
            // Computes the start of the next day, to the second, in the device's time zone. It is
            // stored in milliseconds under the workout-schedule Hawk key.
            val date = Calendar.getInstance()
            date.add(Calendar.DATE, 1)
            date.set(Calendar.HOUR_OF_DAY, 0)
            date.set(Calendar.MINUTE, 0)
            date.set(Calendar.SECOND, 0)
            Hawk.put(
                getApplication<Application>().getString(R.string.hawk_workoutSchedule), java.lang.Long.valueOf(
                    date.timeInMillis
                )
            )
            // Rebuilds the rows so the advanced day shows. This also restores isContentLoaded to
            // true when it succeeds.
            getPlans()
        }
    }

    fun getPlanTrial(): Boolean {
        return planRepository.planTrial()
    }

    fun isSubscribed(): Boolean {
        // Any non-null purchase counts as subscribed. Neither the purchase's state nor its product
        // is checked.
        return purchase.value != null
    }
}
