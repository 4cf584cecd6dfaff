/*
 * Builds the ordered list of cards for a progress screen by querying the plan, log, weight, user
 * and billing repositories on a background coroutine and posting the result to items. start
 * reloads only when items is empty or a refresh is requested. A generation counter, guarded by the
 * view model's lock, discards results from loads that a later start call has overtaken.
 * newImageAdded rotates the two selected progress images and then forces a reload. Dependencies
 * are resolved lazily through Kodein from the closest container.
 */
package com.soldeto.spartan.main.progress

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.Badge
import com.soldeto.core.data.WeightLog
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.WeightRepository
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.util.BadgeUtil
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.R
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

class ProgressViewModel(application: Application) :AndroidViewModel(application), KodeinAware{

    override val kodein by closestKodein()
    private val prefManager : SharedPrefManager by instance()
        private val billingRepository: BillingRepository by instance()
    private val userRepository: UserRepository by instance()
    private val planRepository: PlanRepository by instance()
    private val logRepository: LogRepository by instance()
    private val weightRepository: WeightRepository by instance()
    val currentWeight = MutableLiveData<WeightLog?>()
    val weightUnit = MutableLiveData<String?>()

    /**
     * Exposed straight from the billing repository, so observers see its updates without this
     * class copying them.
     */
    val weeklyDiscountTime = billingRepository.weeklyDiscountTime
    val latestBadge = MutableLiveData<Badge>()
    val nextBadge = MutableLiveData<Badge?>()
    private var cpLockingDay: Long? = null
    private var loadGeneration = 0
    val items = MutableLiveData<List<ListItem>>()
    val purchase = billingRepository.purchase;


    fun start(refresh : Boolean = false) {
        // Re-read from Hawk on every call, defaulting to 7, so a changed value is used by the next
        // load even when no reload happens now.
        cpLockingDay = Hawk.get(getApplication<Application>().getString(R.string.hawk_customPlanLockingDay), 7L)
        if (items.value.isNullOrEmpty() || refresh) {
            // Each launch captures its own number. Example: two refreshes get generations 1 and 2;
            // if load 1 finishes last, 1 != 2 and its list is dropped.
            val generation = synchronized(this) { ++loadGeneration }
            GlobalScope.launch {
                val itemsList = mutableListOf<ListItem>()
                val planId = prefManager.activePlanId
                // Only an explicit true adds the discount card; a null flag counts as inactive.
                if(billingRepository.weeklyDiscountIsActive.value == true){
                    itemsList.add(ProgressItemWeeklyDiscount(weeklyDiscountTime.value))
                }
                // A planId of zero or below means no active plan, which shows the empty training
                // card.
                if (planId > 0) {
                    try {
                        val trainingPlan = planRepository.getTrainingPlan(planId)
                        trainingPlan.trainingPlan = planRepository.getPlanWorkouts(trainingPlan.autoId)
                        if (trainingPlan.isCustom) {
                            val subscribed = billingRepository.purchase.value != null
                            val trial = planRepository.planTrial()
                            // The locking day is passed only when the app identifier matches this
                            // string; otherwise the plan card gets null.
                            val isSpartanSystem = getApplication<Application>().getString(R.string.appIdentifier) == "spartan.system"
                            itemsList.add(ProgressItemPlan(trainingPlan, subscribed, trial, if (isSpartanSystem) cpLockingDay?.toInt() else null))
                        } else {
                            val subscribed = billingRepository.purchase.value != null
                            val trial = planRepository.planTrial()
                            itemsList.add(ProgressItemPlan(trainingPlan, subscribed, trial))
                        }
                    }catch (ex : Throwable){
                        prefManager.clearActivePlan()
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        itemsList.add(ProgressItemEmpty("training"))
                    }

                } else itemsList.add(ProgressItemEmpty("training"))
                // History section
                val now = Calendar.getInstance()
                // The history window starts five days before the current moment, keeping the time
                // of day.
                now.add(Calendar.DAY_OF_YEAR, -5)
                val log = logRepository.getFromDate(now.timeInMillis)
                itemsList.add(ProgressItemHistory(log))
                //weight Section
                val currentWeight = weightRepository.latestWeight
                // The weight card needs both a logged weight and a loaded profile, because the
                // unit comes from the profile.
                if (currentWeight != null && userRepository.profile.value != null) {
                    itemsList.add(ProgressItemWeight(currentWeight, userRepository.profile.value!!.weightUnit))
                } else itemsList.add(ProgressItemEmpty("weight"))
                // images section: the picked pictures, or the empty card that takes a photo
                val selectedImages = userRepository.getSelectedImages()
                if (selectedImages.isNotEmpty()) {
                    // A non-empty selection is shown using the entries at keys 0 and 1.
                    itemsList.add(ProgressItemImages(selectedImages[0], selectedImages[1]))
                } else itemsList.add(ProgressItemEmpty("images"))
                //badge section
                val workoutCount = logRepository.getCount();
                // Both badges are derived from the total workout count in the log.
                itemsList.add(ProgressItemBadges(BadgeUtil.getLatestBadge(workoutCount), BadgeUtil.getNextBadge(workoutCount)))
                // postValue is used because this runs on a background coroutine. The order is
                // discount, plan, history, weight, images, then badges.
                synchronized(this@ProgressViewModel) {
                    // Only the most recent load may publish, checked under the same lock that
                    // increments the counter.
                    if (generation == loadGeneration) items.postValue(itemsList)
                }
            }
        }
    }

    fun newImageAdded() {
        // The first entry here is taken as the image just added.
        val files = userRepository.getAllUserImages()
        // The newest image becomes slot 0, the previous slot 0 image moves to slot 1
        val file = userRepository.getSelectedImages().toMutableMap().apply {
            // Example: slots {0: A, 1: B} plus new image C become {0: C, 1: A}, and B leaves the
            // selection.
            if(containsKey(0))
                put(1 , this[0]!!)
            put(0, files[0])
        }
        userRepository.setSelectedImages(file[0], file[1])
        Timber.e("ProgressFragment purchase start call ProgressViewModel 140")

        // Forces a reload so the images card reflects the new selection.
        start(true)
    }

    /**
     * Subscription is inferred only from a non-null purchase value.
     */
    fun isSubscribed(): Boolean {
        return purchase.value != null
    }
}
