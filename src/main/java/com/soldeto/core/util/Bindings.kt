/*
 * Provides data-binding adapters that put model values into views: exercise tags, plan gradients
 * and week counts, HTML text, badge progress messages, left icons, and weight dates and values.
 * Each adapter is a static extension function that generated binding code calls when the bound
 * attribute changes. Weights come in as kilograms and are converted only for display, formatted by
 * the shared decFormat.
 */
package com.soldeto.core.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.soldeto.core.R
import com.soldeto.core.data.Badge
import com.soldeto.core.data.Exercise
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic

object Bindings {

    @BindingAdapter("app:exerciseDetails")
    @JvmStatic
    fun TextView.bindExerciseImage(exercise: Exercise?) {
        if (exercise != null) {
            var tags = ""

            // Joins names with a trailing separator, then trims it: tags A and B give "A, B, ",
            // and the substring yields "A, B".
            exercise.tags!!.forEach {
                tags += it.name + ", "
            }

            text = if (tags.length > 2) {
                tags.substring(0, tags.length - 2)
            } else {
                ""
            }
        }
    }

    @BindingAdapter("app:plan_dividerGradient")
    @JvmStatic
    fun View.bindDividerGradient(planColor: String?) {
        planColor?.let {
            // The color must be six hex digits without a leading #, such as FF8800, so that
            // #00FF8800 parses as its transparent form; eight digits would make the first color
            // unparseable.
            if (it.isNotEmpty()) {
                // Fades from the fully transparent plan color to the opaque one
                background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor("#00$it"), Color.parseColor("#$it"))
                )
            }
        }
    }

    @BindingAdapter("app:plan_weeks")
    @JvmStatic
    fun TextView.bindPlanWeeks(planWeeks: Int) {
        // Only exactly one week uses the singular string; 0 and 3 both use the plural, with the
        // count inserted as text.
        text = String.format(context.getString(if (planWeeks == 1) R.string.plan_week else R.string.plan_weeks), planWeeks.toString())
    }

    @BindingAdapter("app:htmlText")
    @JvmStatic
    fun TextView.bindHtmlText(html: String?) {
        html?.let {
            // FROM_HTML_MODE_COMPACT exists from API 24; older versions use the single-argument
            // form. A null html leaves the current text unchanged.
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(html)
            }
        }
    }

    @BindingAdapter("app:badge_emptyLatestBadge", "app:badge_emptyNextBadge")
    @JvmStatic
    fun TextView.bindWeight(latestBadge: Badge?, nextBadge: Badge?) {
        // No latest badge shows progress_badgesEmpty, a latest badge without a next one shows
        // progress_badgesEmptyUnlocked, and with both present the view hides, which is the only
        // case where bindNextBadge shows.
        when {
            latestBadge == null -> {
                text = context.getString(R.string.progress_badgesEmpty)
                visibility = View.VISIBLE
            }
            nextBadge == null -> {
                text = context.getString(R.string.progress_badgesEmptyUnlocked)
                visibility = View.VISIBLE
            }
            else -> visibility = View.GONE
        }
    }

    @BindingAdapter("app:badge_next", "app:badge_latest")
    @JvmStatic
    fun TextView.bindNextBadge(nextBadge: Badge?, latestBadge: Badge?) {
        if (nextBadge != null && latestBadge != null) {
            text = String.format(context.getString(R.string.progress_nextBadgeDescription), nextBadge.workoutsDone.toString())
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    @BindingAdapter("app:iconLeft")
    @JvmStatic
    fun TextView.bindIconLeft(icon: Int?) {
        // A null icon maps to resource 0, which clears the left drawable.
        setCompoundDrawablesWithIntrinsicBounds(icon ?: 0, 0, 0, 0)
    }


    @BindingAdapter("app:weight_date")
    @JvmStatic
    fun TextView.bindWeightDate(date: Long) {
        // Uses the device's default time zone and locale, so the same timestamp can show different
        // days on different devices; output looks like "5 Mar".
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date

        text = calendar.get(Calendar.DAY_OF_MONTH).toString() + " " + calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
    }


    @BindingAdapter("app:weight", "app:unit")
    @JvmStatic
    fun TextView.bindWeight(weight: Double, unit: String?) {
        // Any unit other than exactly "kg", null included, is shown in pounds after
        // UnitUtil.kgToLbs.
        text =
            if (unit == "kg")
                "${decFormat.format(weight)} ${context.getString(R.string.kg)}"
            else
                "${decFormat.format(UnitUtil.kgToLbs(weight))} ${context.getString(R.string.lbs)}"
    }

    /**
     * The #.# pattern keeps at most one decimal and drops a zero one, so 70.0 shows as 70 and
     * 70.26 as 70.3.
     */
    val decFormat = DecimalFormat("#.#")
}
