package com.soldeto.spartan.main.plan

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.soldeto.core.data.Plan
import com.soldeto.core.data.Profile
import com.soldeto.core.data.Workout
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.R

/** A plan the user can open (not the active one). */
class PlanItemTraining(val plan: Plan) : ListItem(R.layout.main_plan_item_training) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is PlanItemTraining && listItem.plan.autoId == plan.autoId
    override fun areContentsTheSame(listItem: ListItem) = listItem is PlanItemTraining && listItem.plan == plan
}

/** The active plan's header: its name, the weeks' progress and the user. */
class PlanItemTrainingActive(val profile: Profile?, val plan: Plan, val isSubscribed: Boolean) :
    ListItem(R.layout.main_plan_item_training_active) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is PlanItemTrainingActive
    override fun areContentsTheSame(listItem: ListItem) = false
}

/**
 * One day of the active plan's current week. dayInWeek is the plan's current day within the week,
 * index this item's; only the current day can be started.
 */
class PlanItemTrainingActiveWorkout(
    val plan: Plan,
    val workout: Workout,
    val dayInWeek: Int,
    val totalWorkouts: Int,
    val index: Int,
    val color: String
) : ListItem(R.layout.main_plan_item_training_active_workout) {
    private var last = false
    val isLast: Boolean get() = last

    val isCurrent: Boolean get() = index == dayInWeek
    val isDone: Boolean get() = index < dayInWeek

    fun setLast(isLast: Boolean) {
        last = isLast
    }

    override fun areItemsTheSame(listItem: ListItem) = listItem is PlanItemTrainingActiveWorkout && listItem.index == index
    override fun areContentsTheSame(listItem: ListItem) = false
}

/** The end of the active plan's week; completeWeek: every day of it is done. */
class PlanItemTrainingActiveComplete(val plan: Plan, val completeWeek: Boolean) :
    ListItem(R.layout.main_plan_item_training_active_complete) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is PlanItemTrainingActiveComplete
    override fun areContentsTheSame(listItem: ListItem) = false
}

/** Shown instead of the week's workouts when the active plan needs a subscription. */
class PlanItemTrainingActiveLocked(val plan: Plan) : ListItem(R.layout.main_plan_item_training_active_locked) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is PlanItemTrainingActiveLocked
    override fun areContentsTheSame(listItem: ListItem) = false
}

/** The native ad's row; the ad arrives after the list is built. */
class PlanItemTrainingActiveAd(var nativeAd: UnifiedNativeAd?) : ListItem(R.layout.main_plan_item_training_active_ad) {
    @JvmName("setNativeAdValue")
    fun setNativeAd(ad: UnifiedNativeAd?) {
        nativeAd = ad
    }

    override fun areItemsTheSame(listItem: ListItem) = listItem is PlanItemTrainingActiveAd
    override fun areContentsTheSame(listItem: ListItem) = false
}

/** The header above the other plans; hasActivePlan: it follows the active plan. */
class PlanItemMore(val hasActivePlan: Boolean) : ListItem(R.layout.main_plan_item_more) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is PlanItemMore
    override fun areContentsTheSame(listItem: ListItem) = listItem is PlanItemMore && listItem.hasActivePlan == hasActivePlan
}
