/*
 * Sends each analytics call to Firebase, Mixpanel and Facebook wrappers, which are built once per
 * instance. Every event is first logged with Timber. Mixpanel receives the properties as a JSON
 * object converted from the Bundle, while the other two receive the Bundle itself. User identity
 * goes to Firebase and Mixpanel, revenue only to Mixpanel, and onDestroy flushes Mixpanel. The
 * companion holds the shared keys and two formatting helpers.
 */
package com.soldeto.core.util.analytics

import android.content.Context
import android.os.Bundle
import com.android.billingclient.api.ProductDetails
import com.soldeto.core.data.Profile
import com.soldeto.core.data.source.BillingRepository
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import timber.log.Timber
import java.util.Locale

class Analytics(context: Context) : KodeinAware {

    /**
     * The container comes from the passed context, and the billing repository below is resolved
     * lazily from it on first access.
     */
    override val kodein by kodein(context)

    private val billingRepository: BillingRepository by instance()

    private val firebaseUtil = FirebaseUtil(context)
    private val mixpanelUtil = MixpanelUtil(context)
    private val facebookUtil = FacebookUtil(context)

    /**
     * Facebook is called last because its call strips the duration key from this same Bundle, so
     * Firebase and Mixpanel still see it. A null bundle stays null for all three.
     */
    fun event(event: String, bundle: Bundle? = null) {
        Timber.e("Event $event props $bundle")

        firebaseUtil.event(event, bundle)
        mixpanelUtil.event(event, bundleToJsonObj(bundle))
        // remove() changes the caller's Bundle in place, so PROP_DURATION is gone from it after
        // this returns.
        facebookUtil.event(event, bundle?.apply { remove(Analytics.PROP_DURATION) })
    }

    /**
     * A profile with an id is sent to Firebase and Mixpanel. A null profile, or one without an id,
     * only clears the Mixpanel user and leaves Firebase untouched.
     */
    fun user(profile: Profile?) {
        val userId = profile?.id

        if (userId != null) {
            Timber.e("User $userId")

            firebaseUtil.user(userId)
            // The flag is true when the repository holds a purchase at the moment of this call.
            mixpanelUtil.user(profile, billingRepository.purchase.value != null)
        } else {
            mixpanelUtil.clearUser()
        }
    }

    fun trackRevenue(skuDetails: ProductDetails, subscriptionScreen: String?) {
        Timber.e("Revenue ${skuDetails.productId} $subscriptionScreen")

        mixpanelUtil.trackRevenue(skuDetails, subscriptionScreen)
    }

    /**
     * Each entry goes through JSONObject.wrap. A null bundle yields null, and an empty one yields
     * an empty object.
     */
    private fun bundleToJsonObj(bundle: Bundle?): JSONObject? {
        bundle?.let {
            val jsonObject = JSONObject()
            val keys = it.keySet()

            for (key in keys) {
                // A key whose put throws is skipped, and the remaining keys are still copied.
                try {
                    jsonObject.put(key, JSONObject.wrap(bundle[key]))
                } catch (e: Throwable) {}
            }

            return jsonObject
        } ?: return null
    }

    fun onDestroy() {
        mixpanelUtil.flush()
    }

    companion object {
        const val EVENT_NUTRITION_PLAN = "nutrition_plan"
        const val EVENT_NUTRITION_FOOD = "nutrition_add_food"
        const val EVENT_EXERCISE_DETAILS = "exercise_details"
        const val EVENT_IMAGE_ADD = "image_add"
        const val EVENT_WEIGHT_ADD = "weight_add"

        const val PROP_DURATION = "duration"
        const val PROP_WHERE = "where"
        const val PROP_IMAGE = "image"
        const val PROP_VALUE = "value"
        const val PROP_TYPE = "type"
        const val PROP_NOTE = "note"
        const val PROP_POSITION = "position"
        const val PROP_POSITION_TIME_START = "start_time"
        const val PROP_POSITION_TIME_END = "end_time"
        const val PROP_POSITION_PERCENT_START = "start_position_percent"
        const val PROP_POSITION_PERCENT_END = "end_position_percent"
        const val PROP_POSITION_SCROLL_PACKAGE = "packages"
        const val PROP_TIME = "time_point"
        const val PROP_PERCENTAGE = "percent"
        const val PROP_PLAN_ID = "plan_id"
        const val PROP_EXERCISE_ID = "exercise_id"
        const val PROP_FEEDBACK = "feedback"
        /**
         * These three share the key value with PROP_VALUE, so a single bundle can hold only one of
         * them.
         */
        const val PROP_ONB_HEIGHT = "value"
        const val PROP_ONB_WEIGHT = "value"
        const val PROP_ONB_AGE = "value"
        const val PROP_ONB_APP_DAYS = "regular"
        const val PROP_ONB_TRAIN_DAYS = "combat"
        const val PROP_PRODUCT = "id"
        const val PROP_VARIANT = "variant"

        // How and active are you?
        const val VALUE_BEGINNER = "beginner"
        const val VALUE_INTERMEDIATE = "intermediate"
        const val VALUE_ADVANCED  = "advanced"

        // Type of workout experience
        const val VALUE_PLAN = "plan"
        const val VALUE_WORKOUT = "workout"
        const val VALUE_CUSTOM_PLAN = "custom_plan"
        const val VALUE_CUSTOM_WORKOUT = "custom_workout"

        // Workout category
        const val VALUE_STRENGTH = "strength"
        const val VALUE_ATHLETIC = "athletic"
        const val VALUE_ENDURANCE = "endurance"
        const val VALUE_FIGHTER = "fighter"

        // Plan options
        const val VALUE_HOME = "home"
        const val VALUE_GYM = "gym"
        const val VALUE_OUTDOOR = "outdoor"

        // Workout difficulty level
        const val VALUE_EASY = "easy"
        const val VALUE_MEDIUM = "medium"
        const val VALUE_HARD = "hard"

        // How long does it take to reach your goal?
        const val VALUE_SIX_MONTHS = "fewer_than_6_months"
        const val VALUE_TWO_YEARS = "6_months_to_2_years"
        const val VALUE_FIVE_YEARS = "2_to_5_years"
        const val VALUE_FIVE_PLUS = "more_than_5_years"

        // NUTRITION
        const val VALUE_BURN_FAT = "burn_fat"
        const val VALUE_BUILD_MUSCLE = "build_muscle"
        const val VALUE_CUT_WEIGHT = "weight"

        /**
         * "2" gives intermediate, while null or anything outside "1" to "3", such as "4", gives
         * null.
         */
        fun getProfileLevel(level: String?): String? {
            return level?.let {
                when (level) {
                    "1" -> VALUE_BEGINNER
                    "2" -> VALUE_INTERMEDIATE
                    "3" -> VALUE_ADVANCED
                    else -> null
                }
            }
        }

        /**
         * Uses the default locale, so [Home, Gym] becomes "home, gym". A null list becomes "null",
         * and brackets inside items are removed too.
         */
        fun formatStringArray(array: List<String>?): String {
            return array.toString().lowercase(Locale.getDefault())
                .replace("[", "").replace("]", "")
        }
    }
}
