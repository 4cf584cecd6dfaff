/*
 * Reports workout feedback to analytics. feedbackWorkout turns a smiley choice into one fixed
 * value under a single event. feedbackImproveWorkout flattens the chosen chips into one
 * comma-separated string under another event, using the companion's formatStringArray. Both go
 * through the Analytics instance that Kodein supplies from the given context, and no state is kept
 * between calls.
 */
package com.soldeto.core.util.analytics

import android.content.Context
import androidx.core.os.bundleOf
import com.soldeto.core.data.source.local.SharedPrefManager
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import timber.log.Timber
import java.util.Locale

class AnalyticsFeedbackUtil(context: Context) : KodeinAware {
    override val kodein: Kodein by kodein(context)

    /**
     * Resolved from the Kodein container on first use, so building this class does not yet need
     * Analytics to be bound.
     */
    private val analytics: Analytics by instance()
    val prefManager: SharedPrefManager by instance()

    /**
     * Exactly one event is sent per call. The type is compared with the SMILEY constants, which
     * hold the same strings as the VALUE constants that get sent.
     */
    fun feedbackWorkout(type: String) {
        if (type == SMILEY_NOT_MUCH) {
            Timber.e("Smiley: Not Much")
            analytics.event(
                EVENT_FEEDBACK_WORKOUT,
                bundleOf(
                    PROP_FEEDBACK_WORKOUT_VALUE to VALUE_FEEDBACK_WORKOUT_NOT_MUCH
                )
            )
        }else if (type == SMILEY_JUST_OK) {
            Timber.e("Smiley: Just OK")
            analytics.event(
                EVENT_FEEDBACK_WORKOUT,
                bundleOf(
                    PROP_FEEDBACK_WORKOUT_VALUE to VALUE_FEEDBACK_WORKOUT_JUST_OK
                )
            )
        }else{
            // Any other string lands here, so SMILEY_A_LOT and also unknown or misspelled types
            // are all reported as a_lot.
            Timber.e("Smiley: A Lot")
            analytics.event(
                EVENT_FEEDBACK_WORKOUT,
                bundleOf(
                    PROP_FEEDBACK_WORKOUT_VALUE to VALUE_FEEDBACK_WORKOUT_A_LOT
                )
            )

        }
    }

    /**
     * Both branches send the same event. For an empty list the value is the text "null", which
     * formatStringArray(null) returns, not an empty string.
     */
    fun feedbackImproveWorkout(chips:ArrayList<String>) {
            if(!chips.isEmpty()) {
                analytics.event(
                    EVENT_FEEDBACK_IMPROVE_WORKOUT,
                    bundleOf(
                            PROP_FEEDBACK_IMPROVE_WORKOUT_VALUE to formatStringArray(chips)
                    )
                )
            }else{
                analytics.event(
                    EVENT_FEEDBACK_IMPROVE_WORKOUT,
                    bundleOf(
                        PROP_FEEDBACK_IMPROVE_WORKOUT_VALUE to formatStringArray(null)
                    )
                )
            }
    }

    companion object {
        const val EVENT_FEEDBACK_WORKOUT = "feedback_workout"

        const val PROP_FEEDBACK_WORKOUT_VALUE = "feedback_workout_value"
        const val VALUE_FEEDBACK_WORKOUT_NOT_MUCH = "not_much"
        const val VALUE_FEEDBACK_WORKOUT_JUST_OK = "just_ok"
        const val VALUE_FEEDBACK_WORKOUT_A_LOT = "a_lot"


        const val SMILEY_NOT_MUCH = "not_much"
        const val SMILEY_JUST_OK = "just_ok"
        const val SMILEY_A_LOT = "a_lot"

        const val EVENT_FEEDBACK_IMPROVE_WORKOUT="feedback_improve_workout"

        const val PROP_FEEDBACK_IMPROVE_WORKOUT_VALUE="feedback_improve_workout_value"
        const val VALUE_FEEDBACK_IMPROVE_WORKOUT_VIDEO="video"
        const val VALUE_FEEDBACK_IMPROVE_WORKOUT_MORE_INFO="more_info"
        const val VALUE_FEEDBACK_IMPROVE_WORKOUT_VOICE="voice"
        const val VALUE_FEEDBACK_IMPROVE_WORKOUT_LANGUAGE="language"
        const val VALUE_FEEDBACK_IMPROVE_WORKOUT_DIFFICULT="too_difficult"
        const val VALUE_FEEDBACK_IMPROVE_WORKOUT_EASY="too_easy"
        const val VALUE_FEEDBACK_IMPROVE_WORKOUT_LONG="too_long"

        /**
         * Builds the value from the list's toString and strips the brackets. For example,
         * ["Video", "Voice"] gives "[Video, Voice]" and then "video, voice", and a null list gives
         * "null". Brackets inside items are removed too, and lowercasing follows the device
         * locale.
         */
        fun formatStringArray(array: List<String>?): String {
            return array.toString().lowercase(Locale.getDefault()).replace("[", "").replace("]","")
        }

    }

}
