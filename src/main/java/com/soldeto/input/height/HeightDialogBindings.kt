/*
 * Data binding adapters that set up the two height pickers from a unit string and a height in
 * centimetres. With "cm", the first picker lists 30 to 272 cm and the second is hidden. Otherwise
 * the first picker shows whole feet from 1 to 8 and the second shows inches from 0 to 11, both
 * derived from the same cmToFeet value. The three formatters turn a feet value into an integer
 * string, rounding by floor, half-even or ceiling.
 */
package com.soldeto.input.height

import android.view.View
import android.widget.NumberPicker

import androidx.databinding.BindingAdapter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soldeto.core.util.UnitUtil
import com.soldeto.input.R

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import timber.log.Timber

object HeightDialogBindings {

    val firstNum = DecimalFormat("#", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.FLOOR
    }

    val secondNum = DecimalFormat("#", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_EVEN
    }

    val thirdNum = DecimalFormat("#", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.CEILING
    }

    @BindingAdapter(
        "app:heightDialog_np1",
        "app:heightDialog_current"
    )
    @JvmStatic
    fun NumberPicker.bindHeightDialogN1(unit: String, current: Int) {

        if ("cm" == unit) {

            // CENTIMETER

            displayedValues = null
            // displayedValues is cleared just above because NumberPicker rejects a range wider
            // than its current labels array, and switching units swaps 8 labels for 243.
            minValue = 30
            maxValue = 272
            // The value is set after the range, so a current height outside 30..272 is clamped by
            // NumberPicker.
            value = current
            this.displayedValues = (minValue..maxValue).toList()
                .map { value -> "$value ${context.getString(R.string.cm)}" }.toTypedArray()
        } else {

            // INCH

            displayedValues = null
            minValue = 1
            maxValue = 8

            // Feet with a fraction of 0.95 or more round up, so 5.96 shows 6. Anything lower
            // rounds down, so 5.94 shows 5. bindHeightDialogN2 applies the matching inch rule.
            value = when {
                 current == 30 -> {
                     // atm heightDialog start at cm 30.
                     1
                 }
                UnitUtil.cmToFeet(current.toDouble()) % 1 >= 0.95 -> {
                    thirdNum.format(UnitUtil.cmToFeet(current.toDouble())).toInt()
                }
                else -> {
                    firstNum.format(UnitUtil.cmToFeet(current.toDouble())).toInt()
                }
            }


            this.displayedValues = (minValue..maxValue).toList()
                .map { value -> "$value ${context.getString(R.string.ft)}" }.toTypedArray()
        }
    }

    @BindingAdapter(
        "app:heightDialog_np2",
        "app:heightDialog_current"
    )
    @JvmStatic
    fun NumberPicker.bindHeightDialogN2(unit: String, current: Int) {

        if ("cm" == unit) {
            // CENTIMETER
            visibility = View.GONE
        } else {
            // INCH
            minValue = 0
            maxValue = 11
            visibility = View.VISIBLE

            Timber.e("bindHeightDialogN2 - unit $unit -- currentHeight $current")
            FirebaseCrashlytics.getInstance().log("unit $unit -- currentHeight $current")

            runCatching {
                val feet = UnitUtil.cmToFeet(current.toDouble())
                val footFraction = feet % 1
                // Mirrors the first picker, which rounded this case up to the next foot, so the
                // inches show 0.
                val inches = if (footFraction >= 0.95) {
                    0
                } else {
                    val wholeFeet = firstNum.format(feet)
                    // For feet of 5.94, the remainder 0.94 times 12 is 11.28, which half-even
                    // formats to 11. Any remainder below 0.95 gives at most 11.4, so the result
                    // stays within 0..11.
                    val remainder = feet - wholeFeet.toDouble()
                    // fraction of a foot to inches (10 * 1.2 = 12)
                    secondNum.format(remainder * 10.0 * 1.2).toInt()
                }
                value = inches
                this@runCatching
            }.getOrElse {
                // If the conversion fails for any reason, the inches fall back to 0 and the
                // exception is reported to Crashlytics.
                value = 0
                FirebaseCrashlytics.getInstance().recordException(it)
                this
            }

            this.displayedValues = (minValue..maxValue).toList()
                .map { value -> "$value ${context.getString(R.string.inch)}" }.toTypedArray()
        }
    }
}
