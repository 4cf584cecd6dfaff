/*
 * Draws each line's background box in the primary color, sized to the measured text rather than to
 * the layout's full width.
 */
package com.soldeto.message

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineBackgroundSpan
import androidx.core.content.ContextCompat

/** Paints a dark box behind each subtitle line, widened by [padding] on both sides. */
class SubtitleBackgroundColorSpan(context: Context, private val padding: Int) : LineBackgroundSpan {

  private val color = ContextCompat.getColor(context, R.color.colorPrimary)
  private val rect = RectF()

  override fun drawBackground(
    canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
    text: CharSequence, start: Int, end: Int, lineNumber: Int
  ) {
    val width = paint.measureText(text, start, end)
    val oldColor = paint.color
    // The box covers the line's full height; for example, left 0, text width 100 and padding 8
    // give a box from -8 to 108.
    rect.set(left - padding.toFloat(), top.toFloat(), left + width + padding, bottom.toFloat())
    paint.color = color
    canvas.drawRect(rect, paint)
    // The paint passed in is also used to draw the text, so its color is put back after the box is
    // drawn.
    paint.color = oldColor
  }
}
