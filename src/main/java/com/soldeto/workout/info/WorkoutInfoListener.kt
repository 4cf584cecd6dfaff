/*
 * Click callbacks of the workout info screen: the photo and done.
 */
package com.soldeto.workout.info

interface WorkoutInfoListener {
    fun onPhotoClick()
    fun onDoneClick()
}
