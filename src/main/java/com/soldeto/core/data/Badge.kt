package com.soldeto.core.data

/** Earned after workoutsDone workouts; image is a file under assets/badges/. */
data class Badge(val workoutsDone: Int, val image: String)
