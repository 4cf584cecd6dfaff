package com.soldeto.core.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object NutritionUtil {
    /** A day as text; by default the key a nutrition day is stored under. */
    fun formatDate(calendar: Calendar, pattern: String = "yyyy-MM-dd"): String =
        SimpleDateFormat(pattern, if (pattern == "yyyy-MM-dd") Locale.US else Locale.getDefault()).format(calendar.time)

    /** The name a meal is shown under. */
    fun getMealName(context: Context, name: String): String = name
}
