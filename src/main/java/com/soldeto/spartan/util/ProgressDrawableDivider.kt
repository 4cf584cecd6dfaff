/*
 * Draws a horizontal bar split into equal rounded segments, one per week, with a 4dp gap between
 * neighbours and all segments in one colour. Every segment shares one paint, so alpha and colour
 * filter apply to the whole bar. A week count of zero or less draws nothing.
 */
package com.soldeto.spartan.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.soldeto.core.util.UnitUtil

/**
 * A bar cut into one segment a week, in the plan's colour, with a small gap between the weeks.
 */
class ProgressDrawableDivider(context: Context, private val weeks: Int, color: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val gap = UnitUtil.dpToPx(4f, context)

    override fun draw(canvas: Canvas) {
        if (weeks <= 0) return
        // Gaps sit only between segments. For example, a width of 300px, 3 weeks and a 12px gap
        // give (300 - 24) / 3 = 92px per segment.
        val width = (bounds.width() - gap * (weeks - 1)) / weeks
        // A corner radius of half the height makes each segment's ends fully round.
        val radius = bounds.height() / 2f
        for (week in 0 until weeks) {
            val left = bounds.left + week * (width + gap)
            canvas.drawRoundRect(RectF(left, bounds.top.toFloat(), left + width, bounds.bottom.toFloat()), radius, radius, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * TRANSLUCENT tells the framework that the drawable may leave some pixels, such as the gaps,
     * uncovered.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
