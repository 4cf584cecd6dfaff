/*
 * Taps on the summary screen: three difficulty ratings and back.
 */
package com.soldeto.workout.completed

interface WorkoutCompletedListener {
    fun onEasyClick()
    fun onMediumClick()
    fun onHardClick()
    fun onBackClick()
}
