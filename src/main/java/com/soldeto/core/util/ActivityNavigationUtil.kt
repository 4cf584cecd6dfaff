/*
 * Builds explicit intents from class-name strings and starts each screen with the extras it reads.
 * Every intent goes through intent(), which calls setClassName with the caller's context, so a
 * name is resolved only when the activity starts. Most starters take an Activity and call
 * startActivity. The workout, weight-history and workout-create screens use startActivityForResult
 * so the caller receives a result. Extension versions carry @JvmName, which gives Kotlin callers a
 * receiver form while Java sees distinct method names.
 */
package com.soldeto.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.soldeto.core.data.Plan

/**
 * Starts the app's screens with the extras each one reads. Every screen is named by its class,
 * so a module opens another without depending on it. A host that is not in the build yet is
 * added under the name given here, and registered in the manifest then.
 */
object ActivityNavigationUtil {

    /**
     * Each string must name an activity declared in the manifest under this app's package, because
     * setClassName pairs it with the context's package name.
     */
    private const val MAIN = "com.soldeto.spartan.main.MainActivity"
    private const val PRO = "com.soldeto.go_pro.ProActivity"
    /**
     * ONBOARDING is opened by startActivityOnboarding, and ONBOARDING_MMA by
     * startActivityOnboardingMma; both read edit and isEdit.
     */
    private const val ONBOARDING = "com.soldeto.onboarding_old.OnboardingActivityOld"
    private const val ONBOARDING_MMA = "com.soldeto.onboarding.OnboardingActivity"
    private const val DISCOUNT = "com.soldeto.go_pro.discount.DiscountActivity"
    private const val DISCOUNT_WEEKLY = "com.soldeto.go_pro.discount.weekly.DiscountWeeklyActivity"
    private const val UPGRADE_PLAN = "com.soldeto.go_pro.upgrade.UpgradePlanActivity"
    private const val IMAGES = "com.soldeto.images.ImagesActivity"
    private const val SETTINGS = "com.soldeto.settings.SettingsActivity"
    private const val AUTH = "com.soldeto.auth.AuthActivity"
    private const val BADGES = "com.soldeto.badges.BadgesActivity"
    private const val WEIGHT_HISTORY = "com.soldeto.weight_history.WeightHistoryActivity"
    private const val WORKOUT = "com.soldeto.workout.WorkoutActivity"
    private const val WORKOUT_HISTORY = "com.soldeto.workout_history.WorkoutHistoryActivity"
    private const val WORKOUT_LIBRARY = "com.soldeto.workout_library.WorkoutLibraryActivity"
    private const val EXERCISE_LIBRARY = "com.soldeto.exercise_library.ExerciseLibraryActivity"
    private const val WORKOUT_CREATE = "com.soldeto.workout_create.CreateWorkoutActivity"
    private const val EXERCISE_DETAILS = "com.soldeto.exercise_details.ExerciseDetailsActivity"
    private const val TRAINING_PLAN_DETAILS = "com.soldeto.training_plan_details.TrainingPlanDetailsActivity"
    private const val TRAINING_PLAN_COMPLETED = "com.soldeto.training_plan_completed.TrainingPlanCompletedActivity"

    /** Request code whose results the workout library and the workout details read. */
    private const val RC_WORKOUT = 102

    /**
     * The Context overload of setClassName takes the package from the context, so only activities
     * of this app can be targeted.
     */
    private fun intent(context: Context, className: String) = Intent().setClassName(context, className)

    // region Main

    /** page: "plans", "progress" or "nutrition" (none: the main screen's own choice); splash plays the splash. */
    @JvmStatic
    fun getMainActivityIntent(context: Context, page: String? = null, splash: Boolean = true): Intent =
        intent(context, MAIN).putExtra("splash", splash).apply { page?.let { putExtra("startDestination", it) } }

    /**
     * An Activity is required because no FLAG_ACTIVITY_NEW_TASK is added, and starting from a
     * non-activity context needs that flag.
     */
    @JvmStatic
    fun startActivityMain(context: Activity, page: String? = null, splash: Boolean = true) {
        context.startActivity(getMainActivityIntent(context, page, splash))
    }

    @JvmName("startActivityMainFrom")
    fun Activity.startActivityMain(page: String? = null, splash: Boolean = true) =
        startActivityMain(this, page, splash)

    // endregion

    // region Paywalls

    @JvmStatic
    fun startActivityPro(context: Activity) {
        context.startActivity(intent(context, PRO))
    }

    /**
     * Renamed for the JVM for the same reason as startActivityMainFrom.
     */
    @JvmName("startActivityProFrom")
    fun Activity.startActivityPro() = startActivityPro(this)

    /**
     * Returns the intent rather than starting it, for callers that start or wrap it themselves.
     */
    @JvmStatic
    fun getDiscountIntent(context: Context, discountType: String): Intent =
        intent(context, DISCOUNT).putExtra("discount_type", discountType)

    @JvmStatic
    fun startActivityDiscount(context: Activity, discountType: String? = null) {
        // A null discountType is still put, so the screen finds the key with a null value.
        context.startActivity(intent(context, DISCOUNT).putExtra("discount_type", discountType))
    }

    @JvmStatic
    fun startActivityDiscountWeekly(context: Activity) {
        context.startActivity(intent(context, DISCOUNT_WEEKLY))
    }

    @JvmStatic
    fun startActivityUpgradePlan(context: Activity, isDiscount: Boolean, isFromPlan: Boolean) {
        // Both flags are always sent, so the screen never has to fall back on its own defaults.
        context.startActivity(intent(context, UPGRADE_PLAN).putExtra("isDiscount", isDiscount).putExtra("isFromPlan", isFromPlan))
    }

    // endregion

    // region Onboarding

    /** shortcut: the old onboarding's graph ("start", "training" or "nutrition"); edit/isEdit: the plan day being edited. */
    @JvmStatic
    fun startActivityOnboarding(
        context: Activity,
        shortcut: String,
        edit: Int = 0,
        authSkip: Boolean = false,
        isEdit: Boolean = false
    ) {
        // All four extras are always put; unless the caller passes them, the screen reads edit 0
        // and false for both flags.
        context.startActivity(
            intent(context, ONBOARDING).putExtra("type", shortcut).putExtra("edit", edit)
                .putExtra("isEdit", isEdit).putExtra("authSkip", authSkip)
        )
    }

    /**
     * Only shortcut can be given here; edit, authSkip and isEdit keep their defaults.
     */
    @JvmName("startActivityOnboardingFrom")
    fun Activity.startActivityOnboarding(shortcut: String) = startActivityOnboarding(this, shortcut)

    /** The onboarding with the custom plan (spartan.system); edit/isEdit: the plan day being edited. */
    @JvmStatic
    fun startActivityOnboardingMma(
        context: Activity,
        splash: Boolean = true,
        edit: Int = 0,
        isEdit: Boolean = false,
        experimentVariant: String? = null
    ) {
        // experimentVariant is put even when it is null, like discount_type above.
        context.startActivity(
            intent(context, ONBOARDING_MMA).putExtra("splash", splash).putExtra("edit", edit)
                .putExtra("isEdit", isEdit).putExtra("experimentVariant", experimentVariant)
        )
    }

    // endregion

    // region Other screens

    @JvmStatic
    fun startActivityAuth(context: Activity) {
        context.startActivity(intent(context, AUTH))
    }

    @JvmStatic
    fun startActivitySettings(context: Activity) {
        context.startActivity(intent(context, SETTINGS))
    }

    @JvmStatic
    fun startActivityImages(context: Activity) {
        context.startActivity(intent(context, IMAGES))
    }

    @JvmStatic
    fun startActivityBadges(context: Activity) {
        context.startActivity(intent(context, BADGES))
    }

    /** The result (RESULT_OK after a change) comes back to the caller's onActivityResult(requestCode). */
    @JvmStatic
    fun startActivityWeightHistory(context: Activity, requestCode: Int) {
        context.startActivityForResult(intent(context, WEIGHT_HISTORY), requestCode)
    }

    @JvmStatic
    fun startActivityWorkoutHistory(context: Activity) {
        context.startActivity(intent(context, WORKOUT_HISTORY))
    }

    @JvmStatic
    fun startActivityWorkoutLibrary(context: Activity) {
        context.startActivity(intent(context, WORKOUT_LIBRARY))
    }

    @JvmStatic
    fun startActivityExerciseLibrary(context: Activity) {
        context.startActivity(intent(context, EXERCISE_LIBRARY))
    }

    @JvmStatic
    fun startActivityWorkout(context: Activity, id: Int, fromPlan: Boolean) {
        // The request code is always RC_WORKOUT. Here id goes in as an Int under "id", while
        // exercise details puts a Long under the same key, so each screen must read the matching
        // type.
        context.startActivityForResult(intent(context, WORKOUT).putExtra("id", id).putExtra("from_plan", fromPlan), RC_WORKOUT)
    }

    @JvmStatic
    fun startActivityWorkoutCreate(context: Activity, id: Int, type: String?, isNew: Boolean, requestCode: Int) {
        context.startActivityForResult(workoutCreateIntent(context, id, type, isNew), requestCode)
    }

    @JvmStatic
    fun startActivityWorkoutCreate(fragment: Fragment, id: Int, type: String?, isNew: Boolean, requestCode: Int) {
        // Starting through the fragment sends the result to the fragment's own onActivityResult.
        // requireContext throws when the fragment is not attached.
        fragment.startActivityForResult(workoutCreateIntent(fragment.requireContext(), id, type, isNew), requestCode)
    }

    /**
     * Shared by both overloads so the activity and fragment starts send identical extras; type may
     * be null.
     */
    private fun workoutCreateIntent(context: Context, id: Int, type: String?, isNew: Boolean) =
        intent(context, WORKOUT_CREATE).putExtra("id", id).putExtra("type", type).putExtra("isNew", isNew)

    @JvmStatic
    fun startActivityExerciseDetails(context: Activity, id: Long) {
        context.startActivity(intent(context, EXERCISE_DETAILS).putExtra("id", id))
    }

    @JvmStatic
    fun startActivityTrainingPlanDetails(context: Activity, plan: Plan, isActive: Boolean = false) {
        // The Plan travels as an extra through one of putExtra's Parcelable or Serializable
        // overloads, so its class must be one of those.
        context.startActivity(intent(context, TRAINING_PLAN_DETAILS).putExtra("plan", plan).putExtra("isActive", isActive))
    }

    @JvmStatic
    fun startActivityTrainingPlanCompleted(context: Activity, plan: Plan) {
        // Sends the Plan the same way as the details screen, without any isActive flag.
        context.startActivity(intent(context, TRAINING_PLAN_COMPLETED).putExtra("plan", plan))
    }

    // endregion
}
