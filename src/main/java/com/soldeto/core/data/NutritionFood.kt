package com.soldeto.core.data

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A food; values are per amount of unit. numberOfServings of servingSize is what the user ate. */
data class NutritionFood(
    val id: String,
    val name: String,
    val brand: String?,
    val isTrusted: Boolean,
    val calories: Int,
    val protein: Int,
    val carbs: Int,
    val fats: Int,
    val amount: Int,
    val unit: String,
    val units: List<NutritionFoodServing>,
    val servings: List<NutritionFoodServing>,
    val numberOfServings: Float = 1f,
    val servingSize: NutritionFoodServing? = null
) : Parcelable, Serializable {

    /** The number of servings; a food not yet eaten offers its first serving's amount (e.g. 100 g). */
    val userAmount: Float
        get() = if (servingSize == null) userServingSize.amount else numberOfServings

    val userServingSize: NutritionFoodServing
        get() = servingSize ?: servings.firstOrNull() ?: NutritionFoodServing(1f, amount.toFloat(), unit)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NutritionFood> {
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as NutritionFood
            override fun newArray(size: Int) = arrayOfNulls<NutritionFood>(size)
        }
    }
}
