/*
 * Records each onboarding step as an analytics event, usually with the time spent as "duration"
 * and the user's answer as "value", sent through the Analytics instance that Kodein supplies from
 * the context. Several methods translate raw answers first: gender is matched against strings the
 * caller provides, level and goal codes become readable labels, and yes/no answers become
 * booleans. The only state is appId, read once from resources, which changes how level is
 * reported. The methods are independent and can be called in any order.
 */
package com.soldeto.core.util.analytics

import android.content.Context
import androidx.core.os.bundleOf
import com.soldeto.core.R
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class AnalyticsOnboardingUtil(context: Context) : KodeinAware {
    override val kodein: Kodein by kodein(context)

    private val analytics: Analytics by instance()
    /**
     * Read eagerly in the constructor, so the string resource must exist when the class is built;
     * onboardingLevel compares it with "spartan.system".
     */
    val appId: String = context.getString(R.string.appIdentifier)

    // Onboarding Events
    fun onboardingFirst() {
        analytics.event(EVENT_ONBOARDING_FIRST)
    }

    fun onboardingStart(duration: Long, variant: String?) {
        analytics.event(EVENT_ONBOARDING_START,
            bundleOf("duration" to duration,
                "variant" to variant
            )
        )
    }

    fun onboardingSkip(duration: Long) {
        analytics.event(EVENT_ONBOARDING_SKIP, bundleOf("duration" to duration))
    }

    /**
     * appDays go under "regular" and trainingDays under "combat", both as the lists themselves.
     * The event name is week_calendar rather than an onboarding_ name.
     */
    fun onboardingTrainingDays(duration: Long, appDays: List<String>, trainingDays: List<String>) {
        analytics.event(
            EVENT_ONBOARDING_DAYS, bundleOf(
                "duration" to duration,
                "regular" to appDays,
                "combat" to trainingDays
            )
        )
    }

    /**
     * The caller passes the strings that mean male and female, so this method does not depend on
     * how the UI encodes them. A null gender sends no event at all, and any other unmatched string
     * is sent as the text "null".
     */
    fun onboardingGender(valueSexMale: String, valueSexFemale: String, duration: Long, gender: String?) {
        gender?.let {
            analytics.event(
                EVENT_ONBOARDING_GENDER, bundleOf(
                    "duration" to duration,
                    "value" to when (it) {
                        valueSexMale -> VALUE_MALE
                        valueSexFemale -> VALUE_FEMALE
                        else -> "null"
                    }
                )
            )
        }
    }

    fun onboardingEquipment(duration: Long?, equipment: List<String>?) {
        analytics.event(EVENT_ONBOARDING_EQUIPMENT, bundleOf(
            "duration" to duration,
            "value" to Analytics.formatStringArray(equipment))
        )
    }

    /**
     * Shares EVENT_ONBOARDING_GOAL with onboardingGoals. Here a single code is mapped by
     * getProfileGoal, so "2" becomes build_muscle, and a null or unknown code puts a null value in
     * the bundle.
     */
    fun onboardingGoal(duration: Long?, goal: String?) {
        analytics.event(EVENT_ONBOARDING_GOAL, bundleOf(
            "duration" to duration,
            "value" to getProfileGoal(goal)))
    }

    /**
     * Uses the same event name as onboardingGoal, but the list is sent as it is, without mapping
     * codes to labels.
     */
    fun onboardingGoals(duration: Long?, goals: List<String>) {
        analytics.event(EVENT_ONBOARDING_GOAL, bundleOf(
            "duration" to duration,
            "value" to  goals
        ))
    }

    /**
     * With appId "spartan.system", levels 1 to 5 stay numeric, so "4" is sent as "4", while any
     * other app sends "fewer_than_6_months". Codes 6 and 7 always become labels, and null or
     * unknown codes become the text "null".
     */
    fun onboardingLevel(duration: Long?, level: String?) {
        val value: String = level?.let {
            when (it) {
                "1" -> if (appId == "spartan.system") "1" else "beginner"
                "2" -> if (appId == "spartan.system") "2" else "intermediate"
                "3" -> if (appId == "spartan.system") "3" else "advanced"
                "4" -> if (appId == "spartan.system") "4" else "fewer_than_6_months"
                "5" -> if (appId == "spartan.system") "5" else "6_months_to_2_years"
                "6" -> "2_to_5_years"
                "7" -> "more_than_5_years"
                else -> "null"
            }
        } ?: "null"
        analytics.event(EVENT_ONBOARDING_LEVEL, bundleOf(
            "duration" to duration,
            "value" to value
        ))
    }

    /**
     * Only the exact lowercase string "yes" counts as true; "Yes", "no" or anything else is sent
     * as false.
     */
    fun onboardingGrappling(duration: Long?, trained: String) {
        analytics.event(EVENT_ONBOARDING_GRAPPLING, bundleOf(
            "duration" to duration,
            "value" to (trained == "yes")))
    }

    /**
     * Same rule as onboardingGrappling: the value is true only for exactly "yes".
     */
    fun onboardingStriking(duration: Long?, trained: String) {
        analytics.event(EVENT_ONBOARDING_STRIKING, bundleOf(
            "duration" to duration,
            "value" to (trained == "yes")))
    }

    fun onboardingDetails(duration: Long?) {
        analytics.event(EVENT_ONBOARDING_DETAILS, bundleOf("duration" to duration))
    }

    fun onboardingAuth(duration: Long?, socialType: String) {
        analytics.event(EVENT_ONBOARDING_AUTH, bundleOf(
            "duration" to duration,
            "type" to socialType
        ))
    }

    fun onboardingTerms(duration: Long?) {
        analytics.event(EVENT_ONBOARDING_TERMS, bundleOf("duration" to duration))
    }

    // New Onboarding Events
    fun newOnboardingMessage() {
        analytics.event(EVENT_ONBOARDING_MESSAGE)
    }

    fun newOnboardingAge(duration: Long?, age: Int) {
        analytics.event(EVENT_ONBOARDING_AGE, bundleOf(
            "duration" to duration,
            "value" to age))
    }

    fun newOnboardingHeight(duration: Long?, height: Int) {
        analytics.event(EVENT_ONBOARDING_HEIGHT, bundleOf(
            "duration" to duration,
            "value" to height))
    }

    fun newOnboardingWeight(duration: Long?, weight: Double?) {
        analytics.event(EVENT_ONBOARDING_WEIGHT, bundleOf(
            "duration" to duration,
            "value" to weight))
    }

    fun onboardingMessage(duration: Long?) {
        analytics.event(EVENT_ONBOARDING_MESSAGE, bundleOf("duration" to duration))
    }

    fun onboardingPro(duration: Long?) {
        analytics.event(EVENT_ONBOARDING_PRO, bundleOf("duration" to duration))
    }

    /**
     * variant defaults to null, so a call with no arguments still sends the "variant" key, with a
     * null value.
     */
    fun onboardingCompleted(variant: String? = null) {
        analytics.event(EVENT_ONBOARDING_COMPLETED,
            bundleOf(
                "variant" to variant
            )
        )
    }

    /**
     * Both arguments default to null; the keys are always present in the bundle even when their
     * values are null.
     */
    fun onboardingRandomPlan(planId: Long? = null, variant: String? = null) {
        analytics.event(EVENT_ONBOARDING_RANDOM_PLAN,
            bundleOf(
                "plan_id" to planId,
                "variant" to variant
            )
        )
    }

    companion object {
        // Events
        const val EVENT_ONBOARDING_FIRST = "onboarding_first"
        const val EVENT_ONBOARDING_START = "onboarding_start"
        const val EVENT_ONBOARDING_SKIP = "onboarding_skip"
        const val EVENT_ONBOARDING_DAYS = "week_calendar"
        const val EVENT_ONBOARDING_GENDER = "onboarding_gender"
        const val EVENT_ONBOARDING_EQUIPMENT = "onboarding_equipment"
        const val EVENT_ONBOARDING_GOAL = "onboarding_goal"
        const val EVENT_ONBOARDING_AGE = "onboarding_age"
        const val EVENT_ONBOARDING_HEIGHT = "onboarding_height"
        const val EVENT_ONBOARDING_WEIGHT = "onboarding_weight"
        const val EVENT_ONBOARDING_LEVEL = "onboarding_level"
        const val EVENT_ONBOARDING_GRAPPLING = "onboarding_grappling"
        const val EVENT_ONBOARDING_STRIKING = "onboarding_striking"
        const val EVENT_ONBOARDING_DETAILS = "onboarding_details"

        const val EVENT_ONBOARDING_AUTH = "onboarding_auth"
        const val EVENT_ONBOARDING_TERMS = "onboarding_terms"
        const val EVENT_ONBOARDING_MESSAGE = "onboarding_message"
        const val EVENT_ONBOARDING_PRO = "onboarding_pro"
        const val EVENT_ONBOARDING_COMPLETED = "onboarding_completed"
        const val EVENT_ONBOARDING_RANDOM_PLAN = "onboarding_random_plan"

        // Values
        const val VALUE_MALE = "male"
        const val VALUE_FEMALE = "female"

        /**
         * Returns null for a null or unknown code, not the text "null" that onboardingLevel uses,
         * so goal events can carry a missing value.
         */
        fun getProfileGoal(goal: String?): String? {
            return goal?.let {
                when (it) {
                    "1" -> "burn_fat"
                    "2" -> "build_muscle"
                    "3" -> "strength"
                    "4" -> "endurance"
                    "5" -> "fighter"
                    "6" -> "athletic"
                    "7" -> "weight"
                    else -> null
                }
            }
        }
    }
}
