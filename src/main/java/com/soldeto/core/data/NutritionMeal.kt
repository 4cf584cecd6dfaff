package com.soldeto.core.data

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Calendar

/** A meal of the day; notification is the reminder time in ms after midnight. */
data class NutritionMeal(
    val id: String,
    var name: String,
    var notification: Long? = null,
    var foods: MutableList<NutritionFood> = mutableListOf()
) : Parcelable, Serializable {

    /** A meal from the server has no id of its own: its name serves as id. */
    constructor(name: String, notification: Long?) : this(name, name, notification)

    val notificationCalendar: Calendar
        get() = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            timeInMillis += notification ?: 0L
        }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NutritionMeal> {
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as NutritionMeal
            override fun newArray(size: Int) = arrayOfNulls<NutritionMeal>(size)
        }
    }
}
