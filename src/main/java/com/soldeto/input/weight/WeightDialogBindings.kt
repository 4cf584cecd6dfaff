/*
 * Sets up the weight-entry dialog's views through data binding: a date label and two number
 * pickers, one for the whole number and one for the tenths digit. There are two adapter pairs, one
 * for Android's NumberPicker and one for the com.shawnlin picker. Each adapter takes the unit
 * string and the current weight, which it reads as kg and converts for any unit other than "kg".
 * Each picker adapter clears any displayed labels, sets the range and then sets the value, and all
 * rounding goes through the shared firstNum formatter.
 */
package com.soldeto.input.weight

import android.widget.NumberPicker
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soldeto.core.util.UnitUtil
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic
import timber.log.Timber

object WeightDialogBindings {

    /**
     * Rounds to a whole number with banker's rounding, so 72.5 gives "72" and 73.5 gives "74". US
     * symbols keep the output in ASCII digits, so the following toInt() can parse it in any
     * default locale.
     */
    val firstNum: DecimalFormat =
        DecimalFormat("#", DecimalFormatSymbols(Locale.US)).apply {
            roundingMode = RoundingMode.HALF_EVEN
        }

    @JvmStatic
    @BindingAdapter("app:weightDialog_date")
    fun TextView.bindWeightDialogDate(date: Calendar) {
        // Gives the day of month and then the short month name in the device locale, for example
        // "5 Mar".
        text = "${date[Calendar.DAY_OF_MONTH]} ${
            date.getDisplayName(
                Calendar.MONTH,
                Calendar.SHORT,
                Locale.getDefault()
            )
        }"
    }

    @JvmStatic
    @BindingAdapter("app:weightDialog_np1", "app:weightDialog_currentWeight")
    fun NumberPicker.bindWeightDialogN1(unit: String, currentWeight: Double) {

        Timber.e("current weight 1 $currentWeight")
        Timber.e("current weight 2 $currentWeight")

        // Weights above 408.6 are capped before conversion, so the lb figure never goes past the
        // converted cap.
        val mCurrentWeightLb: Double = if (currentWeight > 408.6) {
            UnitUtil.kgToLbs(408.6)
        } else {
            UnitUtil.kgToLbs(currentWeight)
        }
        Timber.e("current weight 3 $mCurrentWeightLb")

        if ("kg" == unit) {
            // The labels are cleared before the range changes, and the range is set before the
            // value, because the picker fits the value to its current range.
            displayedValues = null
            minValue = 1
            maxValue = 450
            // Below 2.2 lb the picker shows the minimum, 1. Otherwise the lb figure is converted
            // back to kg and rounded by firstNum.
            value =
                if (mCurrentWeightLb < 2.2) {
                    Timber.e("entered first if")
                    1
                } else if (mCurrentWeightLb >= 2.2) {
                    Timber.e("entered second if")

                    firstNum.format(UnitUtil.lbsToKg(mCurrentWeightLb, true)).toInt()
                } else {
                    Timber.e("entered third if")

                    firstNum.format(currentWeight).toInt()
                }
        } else {
            displayedValues = null
            minValue = 1
            maxValue = 900
            // For lb, the whole part comes from converting the capped kg weight and rounding it
            // with firstNum.
            value = if (currentWeight > 408.6) {
                firstNum.format(UnitUtil.kgToLbs(408.6, true)).toInt()
            } else {
                firstNum.format(UnitUtil.kgToLbs(currentWeight, true)).toInt()
            }

        }

        Timber.e("bindWeightDialogN1 KG $currentWeight")
        Timber.e("bindWeightDialogN1 LBS $mCurrentWeightLb")
    }

    @JvmStatic
    @BindingAdapter("app:weightDialog_np2", "app:weightDialog_currentWeight")
    fun NumberPicker.bindWeightDialogN2(unit: String, currentWeight: Double) {
        displayedValues = null
        minValue = 0
        maxValue = 9

        // Puts the inputs into the Crashlytics log so that any exception recorded below carries
        // them.
        FirebaseCrashlytics.getInstance()
            .log("unit $unit -- currentWeight $currentWeight")
        try {

            var mCurrentWeightKg = currentWeight
            var mCurrentWeightLb: Double? = null

            if ("kg" == unit) {

                // Weights below 1 kg are raised to 1.0, so 0.4 gives the digit 0.
                if(mCurrentWeightKg < 1) mCurrentWeightKg = 1.0
                // Decimal digit: difference from the truncated whole number, in tenths
                value = firstNum.format(
                    mCurrentWeightKg.minus(
                        mCurrentWeightKg.toInt().toDouble()
                    ).times(10)
                ).toInt()

            } else {
                // Above the cap the lb value is set to 0.9, which gives the digit 9. Otherwise the
                // tenths digit of the converted lb weight is used, so 160.37 gives 3.7, which
                // rounds to 4.
                mCurrentWeightLb = if (mCurrentWeightKg > 408.6) {
                    0.9
                } else {
                    UnitUtil.kgToLbs(mCurrentWeightKg)
                }
                value = firstNum.format(
                    mCurrentWeightLb.minus(
                        mCurrentWeightLb.toInt().toDouble()
                    ).times(10)
                ).toInt()
            }

            Timber.e("bindWeightDialogN2 KG $mCurrentWeightKg")
            Timber.e("bindWeightDialogN2 LBS $mCurrentWeightLb")
        } catch (e: Throwable) {
            value = 0
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    @JvmStatic
    @BindingAdapter("app:weightDialogOnb_np1", "app:weightDialogOnb_currentWeight")
    fun com.shawnlin.numberpicker.NumberPicker.bindWeightDialogN1(
        unit: String,
        currentWeight: Double
    ) {
        Timber.e("com.shawnlin.numberpicker.NumberPicker $unit")

        Timber.e("current weight 2 $currentWeight")

        val mCurrentWeightLb = if (currentWeight > 408.6) {
            UnitUtil.kgToLbs(408.6)
        } else {
            UnitUtil.kgToLbs(currentWeight)
        }
        Timber.e("current weight 3 $mCurrentWeightLb")

        if ("kg" == unit) {

            displayedValues = null
            minValue = 1
            maxValue = 450

            value =
                if (mCurrentWeightLb < 2.2) {
                    Timber.e("entered first if")
                    1
                } else if (mCurrentWeightLb >= 2.2) {
                    Timber.e("entered second if")

                    firstNum.format(UnitUtil.lbsToKg(mCurrentWeightLb, true)).toInt()
                } else {
                    Timber.e("entered third if")

                    firstNum.format(currentWeight).toInt()
                }


        } else {
            displayedValues = null
            minValue = 1
            maxValue = 900
            value = if (currentWeight.toDouble() > 408.6) {
                firstNum.format(UnitUtil.kgToLbs(408.6, true)).toInt()
            } else {
                firstNum.format(UnitUtil.kgToLbs(currentWeight, true)).toInt()
            }

        }

        Timber.e("bindWeightDialogN1 KG $currentWeight")
        Timber.e("bindWeightDialogN1 LBS $mCurrentWeightLb")
    }

    @JvmStatic
    @BindingAdapter("app:weightDialogOnb_np2", "app:weightDialogOnb_currentWeight")
    fun com.shawnlin.numberpicker.NumberPicker.bindWeightDialogN2(
        unit: String,
        currentWeight: Double
    ) {
        
        displayedValues = null

        minValue = 0
        maxValue = 9
        FirebaseCrashlytics.getInstance()
            .log("unit $unit -- currentWeight $currentWeight")
        try {

            var mCurrentWeightKg = currentWeight
            var mCurrentWeightLb: Double? = null

            if ("kg" == unit) {

                if(mCurrentWeightKg < 1) mCurrentWeightKg = 1.0
                // Decimal digit: difference from the truncated whole number, in tenths
                value = firstNum.format(
                    mCurrentWeightKg.minus(
                        mCurrentWeightKg.toInt().toDouble()
                    ).times(10)
                ).toInt()
            } else {
                mCurrentWeightLb = if (mCurrentWeightKg > 408.6) {
                    0.9
                } else {
                    UnitUtil.kgToLbs(mCurrentWeightKg)
                }
                value = firstNum.format(
                    mCurrentWeightLb.minus(
                        mCurrentWeightLb.toInt().toDouble()
                    ).times(10)
                ).toInt()
            }
            Timber.e("bindWeightDialogN2 KG $mCurrentWeightKg")
            Timber.e("bindWeightDialogN2 LBS $mCurrentWeightLb")
        } catch (e: Throwable) {
            value = 0
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
