/*
 * Conversion helpers: kilograms to pounds and back with an optional whole-number mode, dp to
 * pixels and back by screen density, centimeters to feet and back, a minutes-based calorie
 * estimate, and yyyy-MM-dd date text to and from epoch milliseconds. No state is kept between
 * calls. Each date formatter is created per call and uses the default locale and time zone.
 */
package com.soldeto.core.util

import android.content.Context
import android.util.DisplayMetrics
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.floor

object UnitUtil {

    const val lbs = "lbs"
    const val kg = "kg"
    const val inch = "in"
    const val cm = "cm"

    fun kgToLbs(weightInKg: Double, isWholeNumber: Boolean = false): Double {
        Timber.e("UnitUtil kgToLbs $weightInKg")
        // Uses 2.20462262185 lb per kg: 25 kg gives 55.1155..., which whole-number mode turns into
        // 55.
        var calculated = weightInKg * 2.20462262185
        Timber.e("UnitUtil kgToLbs calculated $calculated")
        if (isWholeNumber) {
            Timber.e("UnitUtil kgToLbs floor ${floor(calculated)}")
            //make whole number --> 55.6 -> 55, 66.1 -> 66
            calculated = floor(calculated)
        }

        return calculated
    }

    fun lbsToKg(weightInLbs: Double, isWholeNumber: Boolean = false): Double {
        Timber.e("UnitUtil lbsToKg $weightInLbs")
        var calculated = weightInLbs / 2.20462262185
        Timber.e("UnitUtil lbsToKg calculated $calculated")
        if (isWholeNumber) {
            //make whole number --> 66.2 -> 66; a fraction of 0.95 or more is kept as is
            Timber.e("UnitUtil lbsToKg floor ${floor(calculated)}")
            Timber.e("UnitUtil lbsToKg modulo number $weightInLbs | $calculated")
            val modulo = calculated % 1
            Timber.e("UnitUtil lbsToKg modulo $modulo")

            // Results less than 0.05 below the next integer are returned unrounded, not rounded
            // up. For example, 176 lbs gives 79.83, which becomes 79, while 134.4 lbs gives 60.96,
            // which stays 60.96.
            calculated = if (modulo >= 0.95) {
                calculated
            } else
                floor(calculated)


        }
        return calculated
    }

    fun pxToDp(pixels: Float, context: Context): Float {
        val density = context.resources.displayMetrics.densityDpi.toFloat()
        // DENSITY_DEFAULT is 160, so at 480 dpi, 300 px becomes 100 dp.
        return (pixels / (density / DisplayMetrics.DENSITY_DEFAULT))
    }

    fun dpToPx(dp: Float, context: Context): Float {
        val density = context.resources.displayMetrics.densityDpi.toFloat()
        return (dp * (density / DisplayMetrics.DENSITY_DEFAULT))
    }

    fun getFormatedDate(date: String): Long {

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return try {
            // Text that does not parse returns the current time instead of throwing.
            sdf.parse(date).time
        } catch (e: ParseException) {
            e.printStackTrace()
            System.currentTimeMillis()
        }
    }

    fun getFormatedDate(date: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return try {
            sdf.format(Date(date))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun getFormatedDateLong(date: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            sdf.format(Date(date))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun timeToCal(time: Long): Long {
        // Time is cut to whole minutes first, then multiplied and divided step by step in Long
        // arithmetic. The result equals minutes * 12: 30 min goes 300, 24000, 120, 360.
        return TimeUnit.MILLISECONDS.toMinutes(time).times(10).times(80).div(200).times(3)
    }

    //converting cm to feet --> 173 cm = 5.68 ft
    fun cmToFeet(heightInCm: Double): Double {
        return heightInCm / 30.48
    }

    /**
     * Uses 30.48 cm per foot, so 5.5 ft gives 167.64 cm.
     */
    fun feetToCm(heightInFeet: Double): Double {
        return heightInFeet * 30.48
    }
}
