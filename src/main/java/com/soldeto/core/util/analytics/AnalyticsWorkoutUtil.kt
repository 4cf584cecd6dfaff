/*
 * Sends workout analytics events through the Analytics instance that Kodein resolves from the
 * given context. Each public method names its event and hands its own properties to the private
 * event helper. The helper puts those properties in a Bundle and then adds the caller's extra
 * bundle on top, so each event carries the workout's properties along with its own.
 */
package com.soldeto.core.util.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/** Workout events; extra carries the workout's own properties (its analytics bundle). */
class AnalyticsWorkoutUtil(context: Context) : KodeinAware {
    override val kodein: Kodein by kodein(context)

    /**
     * Resolved lazily by Kodein, so the lookup happens on the first event rather than at
     * construction.
     */
    private val analytics: Analytics by instance()

    fun workoutStart(duration: Long, extra: Bundle?) {
        event(EVENT_WORKOUT_START, extra, Analytics.PROP_DURATION to duration)
    }

    fun workoutCancel(duration: Long, extra: Bundle?) {
        event(EVENT_WORKOUT_CANCEL, extra, Analytics.PROP_DURATION to duration)
    }

    /** round and position count from 1. */
    fun workoutExercise(round: Int?, position: Int?, exerciseId: Long, type: String?, extra: Bundle?) {
        event(EVENT_WORKOUT_EXERCISE, extra, PROP_ROUND to round, Analytics.PROP_POSITION to position,
            Analytics.PROP_EXERCISE_ID to exerciseId, Analytics.PROP_TYPE to type)
    }

    fun workoutCircuit(round: Int?, extra: Bundle?) {
        event(EVENT_WORKOUT_CIRCUIT, extra, PROP_ROUND to round)
    }

    /** duration in seconds. */
    fun workoutCompleted(duration: Long, note: String, where: String?, feedback: String?, extra: Bundle?) {
        event(EVENT_WORKOUT_COMPLETED, extra, Analytics.PROP_DURATION to duration, Analytics.PROP_NOTE to note,
            Analytics.PROP_WHERE to where, Analytics.PROP_FEEDBACK to feedback)
    }

    /**
     * Props go in first and extra is merged after them, so a key present in both ends with extra's
     * value; for example, an extra holding "duration" replaces the duration passed in. A null
     * extra adds nothing, and null property values stay in the bundle as null.
     */
    private fun event(event: String, extra: Bundle?, vararg props: Pair<String, Any?>) {
        analytics.event(event, bundleOf(*props).apply { extra?.let { putAll(it) } })
    }

    companion object {
        const val EVENT_WORKOUT_START = "workout_start"
        const val EVENT_WORKOUT_CANCEL = "workout_cancel"
        const val EVENT_WORKOUT_EXERCISE = "workout_exercise"
        const val EVENT_WORKOUT_CIRCUIT = "workout_circuit"
        const val EVENT_WORKOUT_COMPLETED = "workout_completed"
        const val PROP_ROUND = "round"
    }
}
