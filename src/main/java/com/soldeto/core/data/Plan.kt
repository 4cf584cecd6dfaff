/*
 * Defines a plan that Room stores in the "plan" table and that can be passed between Android
 * components as a Parcelable. Only the constructor fields are stored and parceled. The @Ignore
 * fields live only in memory, and the computed flags read from them. writeToParcel and CREATOR
 * must handle the fields in the same order.
 */
package com.soldeto.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "plan")
data class Plan(
    @PrimaryKey(autoGenerate = true) var autoId: Long = 0L,
    val appId: Long,
    val rawName: String = "",
    val type: String = "",
    val name: String = "",
    val description: String = "",
    val imageUrl: String = "",
    var color: String? = "400E0D",
    var isPurchased: Boolean = false,
    var kind: String? = ""
) : Parcelable {

    @Ignore
    var tags: MutableList<Tag>? = null
    @Ignore
    var nutritionPlan: String? = null
    @Ignore
    var trainingPlan: List<Workout>? = null
    @Ignore
    var totalWorkouts: Int = 0
    @Ignore
    var activeDay = -1
    @Ignore
    var activeWeek = -1
    @Ignore
    var journey: MutableList<PlanJourney>? = null

    /**
     * This is true only when kind is exactly "UNLOCKED". A null kind gives false.
     */
    val isFree: Boolean
        get() = kind == "UNLOCKED"

    val isCustom: Boolean
        get() = kind == "custom"

    // Tag names joined with ", "
    val tagsString: String
        get() {
            var tagsStr = ""
            // Reading this needs tags to be assigned first. An empty list returns "".
            if (tags!!.isNotEmpty()) {
                for (tag in tags!!) {
                    tagsStr += "${tag.name}, "
                }
                // Removes the trailing ", ". For example, tags A and B build "A, B, ", which
                // becomes "A, B".
                tagsStr = tagsStr.substring(0, tagsStr.length - 2)
            }
            return tagsStr
        }

    // Number of 7-day weeks needed for all workouts, rounded up
    val totalWeeks: Int
        get() = totalWorkouts / 7 + if (totalWorkouts % 7 == 0) 0 else 1

    /**
     * Because activeDay defaults to -1, a plan counts as active only once a day index of 0 or more
     * is set.
     */
    val isActive: Boolean
        get() = activeDay >= 0

    companion object {
        const val TYPE = "plan"
        const val TYPE_NUTRITION = "nutrition"
        const val TYPE_TRAINING = "training"

        @JvmField
        val CREATOR: Parcelable.Creator<Plan> = object : Parcelable.Creator<Plan> {
            override fun createFromParcel(parcel: Parcel): Plan {
                // Reads run in the same order as writeToParcel. The !! calls expect those strings
                // to have been written as non-null.
                return Plan(
                    autoId = parcel.readLong(),
                    appId = parcel.readLong(),
                    rawName = parcel.readString()!!,
                    type = parcel.readString()!!,
                    name = parcel.readString()!!,
                    description = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                    color = parcel.readString(),
                    isPurchased = parcel.readInt() != 0,
                    kind = parcel.readString())
            }

            override fun newArray(size: Int): Array<Plan?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay in step with createFromParcel. isPurchased is written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(autoId)
        parcel.writeLong(appId)
        parcel.writeString(rawName)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(color)
        parcel.writeInt(if (isPurchased) 1 else 0)
        parcel.writeString(kind)
    }
}
