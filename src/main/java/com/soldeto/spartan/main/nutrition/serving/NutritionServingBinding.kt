package com.soldeto.spartan.main.nutrition.serving

import android.widget.EditText
import androidx.databinding.BindingAdapter
import java.text.DecimalFormat

object NutritionServingBinding {
    /** The number of servings, without trailing zeros (1.5, 2). */
    @JvmStatic
    @BindingAdapter("nutritionServing_amount")
    fun amount(editText: EditText, amount: Float?) {
        editText.setText(DecimalFormat("#.##").format(amount ?: 0f))
    }
}
