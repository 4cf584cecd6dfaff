/*
 * Data-binding adapters that set a main-screen toolbar from a page key: the title text, the
 * description text and an image's visibility. Each adapter does nothing for a null key or a key
 * other than "explore", "plans", "progress" or "nutrition". On the nutrition page, the title,
 * description and image appear only when the nutrition details have a goal. The description then
 * shows today, yesterday, tomorrow or a formatted date, using the two day-offset helpers at the
 * end.
 */
package com.soldeto.spartan.main

import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.soldeto.core.data.NutritionDetails
import com.soldeto.spartan.R
import java.text.SimpleDateFormat
import java.util.Calendar

object MainBindings {
    @BindingAdapter(
        "app:mainTitle_currentPage",
        "app:mainTitle_planType",
        "app:mainTitle_nutrition"
    )
    @JvmStatic
    fun TextView.bindToolbarTitle(
        currentPage: String?,
        planType: String?,
        nutritionDetails: NutritionDetails?
    ) {
        currentPage?.let {
            when (currentPage) {
                "explore" -> {
                    textSize = 20f
                    text = context.getString(R.string.explore)
                }
                "plans" -> {
                    textSize = 20f
                    text = context.getString(R.string.title_trainingPlan)
                }
                "progress" -> {
                    textSize = 20f
                    text = context.getString(R.string.title_progress)
                }
                "nutrition" -> {
                    // The size drops to 14 and the medium typeface is applied only when a goal
                    // exists. The other pages set the size to 20 but leave the typeface as it was.
                    if (nutritionDetails?.goal != null) {
                        textSize = 14f
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        text = context.getString(R.string.nutrition)
                    } else {
                        // Only the text is blanked here, so the size and typeface from an earlier
                        // bind stay on the view.
                        text = ""
                    }
                }
            }
        }
    }

    @BindingAdapter(
        "app:mainDes_currentPage",
        "app:mainDes_nutritionDate",
        "app:mainDes_nutrition"
    )
    @JvmStatic
    fun TextView.bindToolbarDescription(
        currentPage: String?,
        calendar: Calendar?,
        nutritionDetails: NutritionDetails?
    ) {
        currentPage?.let {
            when (currentPage) {
                "explore" -> visibility = View.GONE
                "plans" -> visibility = View.GONE
                "progress" -> visibility = View.GONE
                "nutrition" -> {
                    // Without a goal the description is hidden whether or not a date was bound.
                    if (nutritionDetails?.goal != null) {
                        // With a goal but a null calendar, neither the text nor the visibility
                        // changes, so the view keeps its previous state.
                        if (calendar != null) {
                            // The branches are checked in order: today, yesterday, tomorrow. Any
                            // other date uses a weekday, day and month pattern in the default
                            // locale, for example "Monday 3 June".
                            when {
                                DateUtils.isToday(calendar.timeInMillis) ->
                                    text = context.getString(R.string.today)
                                isYesterday(calendar.timeInMillis) ->
                                    text = context.getString(R.string.yesterday)
                                isTomorrow(calendar.timeInMillis) ->
                                    text = context.getString(R.string.tomorrow)
                                else ->
                                    text = SimpleDateFormat("EEEE d MMMM").format(calendar.time)
                            }
                            visibility = View.VISIBLE
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    @BindingAdapter(
        "app:mainEditImage_currentPage",
        "app:mainEditImage_nutrition"
    )
    @JvmStatic
    fun ImageView.bind(
        currentPage: String?,
        nutritionDetails: NutritionDetails?
    ) {
        currentPage?.let {
            when (currentPage) {
                "explore" -> visibility = View.GONE
                "plans" -> visibility = View.GONE
                "progress" -> visibility = View.GONE
                "nutrition" -> {
                    // The image follows the same goal rule as the title and description, so all
                    // three appear together on the nutrition page.
                    if (nutritionDetails?.goal != null) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * A time counts as yesterday when adding one day lands in today. For example, 10:00 yesterday
     * plus 86,400,000 ms is 10:00 today.
     */
    fun isYesterday(time: Long) =
        DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)

    /**
     * This mirrors isYesterday: subtracting one day from a time tomorrow lands in today.
     */
    fun isTomorrow(time: Long) =
        DateUtils.isToday(time - DateUtils.DAY_IN_MILLIS)
}
