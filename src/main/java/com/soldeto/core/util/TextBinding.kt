/*
 * Data-binding adapters for TextView: emoji text passed through EmojiCompat, a strike-through
 * paint flag switched on or off, and a text color picked from one of two theme color names by one
 * or two booleans. The color adapter chooses a name, and filterColor compares that name against
 * the ThemeColorUtil constants and turns it into a resolved theme attribute, with a fixed fallback
 * color.
 */
package com.soldeto.core.util

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.emoji.text.EmojiCompat
import com.google.android.material.color.MaterialColors.getColor
import com.soldeto.core.util.ThemeColorUtil.COLOR_CONTROL_ACTIVATED
import com.soldeto.core.util.ThemeColorUtil.TEXT_COLOR_PRIMARY_DISABLE_ONLY
import com.soldeto.core.util.ThemeColorUtil.TEXT_COLOR_PRIMARY_INVERSE
import com.soldeto.core.util.ThemeColorUtil.TEXT_COLOR_PRIMARY_INVERSE_DISABLE_ONLY
import com.soldeto.core.util.ThemeColorUtil.TEXT_COLOR_SECONDARY
import com.soldeto.core.util.ThemeColorUtil.TEXT_COLOR_SECONDARY_INVERSE
import timber.log.Timber
import kotlin.jvm.JvmStatic

object TextBinding {

    @BindingAdapter("app:emojiText")
    @JvmStatic
    fun TextView.bindEmojiText(emojiText: String?) {
        // A null value becomes an empty string before processing, so the view is cleared rather
        // than left with old text. EmojiCompat must already be initialized for get() to succeed.
        text = EmojiCompat.get().process(emojiText ?: "")
    }

    @BindingAdapter("app:strikethrough")
    @JvmStatic
    fun TextView.strikethrough(strikethrough: Boolean) {
        // Only the strike-through bit is set or cleared; all other paint flags keep their state.
        paintFlags = if (strikethrough)
            paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else
            paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    /**
     * With requireAll = false, layouts may set any subset of the four attributes; a Boolean
     * attribute left unset arrives as null.
     */
    @BindingAdapter("app:textColorConditionalOne", "app:textColorConditionalTwo", "app:conditionOne", "app:conditionTwo", requireAll = false)
    @JvmStatic
    fun TextView.bindTextColorConditional(
        textColorOne: String?,
        textColorTwo: String?,
        conditionOne: Boolean? = null,
        conditionTwo: Boolean? = null
    ) {
        Timber.e("bindTextColorConditional conOne: $conditionOne | conTwo: $conditionTwo")
        //one condition
        if (conditionOne != null && conditionTwo == null) {
            if (conditionOne)
                filterColor(this, textColorOne)
            else
                filterColor(this, textColorTwo)
        }
        //two conditions
        else if (conditionOne != null && conditionTwo != null) {
            // With both set, textColorTwo is used only when both are false: (false, true) and
            // (true, false) both pick textColorOne.
            if (!conditionOne && !conditionTwo)
                filterColor(this, textColorTwo)
            else
                filterColor(this, textColorOne)
        }
    }

    /**
     * A null name leaves the current color untouched. Any unmatched name, TEXT_COLOR_PRIMARY
     * included, resolves to textColorPrimary. Each fallback color applies when the theme does not
     * define that attribute.
     */
    private fun filterColor(view: TextView, s: String?) {
        s?.let {
            view.setTextColor(
                when (s) {
                    TEXT_COLOR_SECONDARY -> getColor(view.context, android.R.attr.textColorSecondary, Color.BLACK)
                    COLOR_CONTROL_ACTIVATED -> getColor(view.context, android.R.attr.colorControlActivated, Color.BLUE)
                    TEXT_COLOR_PRIMARY_INVERSE_DISABLE_ONLY -> getColor(view.context, android.R.attr.textColorPrimaryInverseDisableOnly, Color.WHITE)
                    TEXT_COLOR_SECONDARY_INVERSE -> getColor(view.context, android.R.attr.textColorSecondaryInverse, Color.WHITE)
                    TEXT_COLOR_PRIMARY_DISABLE_ONLY -> getColor(view.context, android.R.attr.textColorPrimaryDisableOnly, Color.BLACK)
                    TEXT_COLOR_PRIMARY_INVERSE -> getColor(view.context, android.R.attr.textColorPrimaryInverse, Color.WHITE)
                    else -> getColor(view.context, android.R.attr.textColorPrimary, Color.BLACK)
                }
            )

        }
    }
}
