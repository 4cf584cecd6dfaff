/*
 * Pairs an exercise with its details, both embedded so Room fills them from one result row, and
 * carries optional easier and harder alternatives. It parcels itself as four Serializable values
 * that CREATOR reads back in the same order.
 */
package com.soldeto.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Ignore

/** One exercise of a workout with its details; easier/harder are its alternatives. */
data class WorkoutExercise(
    @Embedded val exercise: Exercise,
    @Embedded val exerciseDetails: ExerciseDetails
) : Parcelable {
    val default: Exercise
        get() = exercise

    /**
     * Not columns, outside equals and copy, and null by default.
     */
    @Ignore
    var easier: Exercise? = null

    @Ignore
    var harder: Exercise? = null

    fun hasModifications() = easier != null || harder != null

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel; easier and harder may be null and come back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(exercise)
        parcel.writeSerializable(exerciseDetails)
        parcel.writeSerializable(easier)
        parcel.writeSerializable(harder)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutExercise> {
            override fun createFromParcel(parcel: Parcel) = WorkoutExercise(
                parcel.readSerializable() as Exercise, parcel.readSerializable() as ExerciseDetails
            ).apply {
                easier = parcel.readSerializable() as Exercise?
                harder = parcel.readSerializable() as Exercise?
            }

            override fun newArray(size: Int) = arrayOfNulls<WorkoutExercise>(size)
        }
    }
}
