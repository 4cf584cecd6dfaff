/*
 * Click callbacks of the feedback screen: a smiley by its type, and submit.
 */
package com.soldeto.workout.feedback

interface WorkoutFeedbackListener {
    fun onSmileyClick(type: String)
    fun onSubmitClick()
}
