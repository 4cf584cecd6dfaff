/*
 * Callbacks for the player screen's buttons. No method takes an argument, so the implementer reads
 * any state it needs itself.
 */
package com.soldeto.workout

/** The player screen's taps (workout_frag). */
interface WorkoutListener {
    fun expandCollapseListClick()
    fun nextClick()
    fun backClick()
    fun startCircuitClick()
    fun restSkipClick()
    fun add15Click()
    fun remove15Click()
    fun skipWarmUp()
    fun resumeClick()
    fun quitClick()
    fun alternativeClick()
}
