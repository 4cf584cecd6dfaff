/*
 * A data-binding adapter writes a serving count into an edit field as text, with at most two
 * decimals and always a "." separator whatever the device locale.
 */
package com.soldeto.spartan.main.nutrition.serving

import android.widget.EditText
import androidx.databinding.BindingAdapter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NutritionServingBinding {
    /** The number of servings, without trailing zeros (1.5, 2). */
    @JvmStatic
    @BindingAdapter("nutritionServing_amount")
    fun amount(editText: EditText, amount: Float?) {
        // A null amount shows as "0"; 1.50f becomes "1.5", 2f becomes "2" and 2.333f becomes
        // "2.33".
        editText.setText(DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(amount ?: 0f))
    }
}
