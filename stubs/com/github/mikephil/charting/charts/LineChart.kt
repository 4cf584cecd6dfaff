// Stand-in for MPAndroidChart's LineChart (not served here; chart drawing is not rebuilt): a plain View
// that holds its data and settings.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.ComponentBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData

class LineChart(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var data: LineData? = null
    val description = ComponentBase()
    val legend = ComponentBase()
    val xAxis = XAxis()
    private val axisLeft = YAxis()
    private val axisRight = YAxis()

    fun getAxis(axis: YAxis.AxisDependency) = if (axis == YAxis.AxisDependency.LEFT) axisLeft else axisRight

    /** Nothing is drawn to touch. */
    fun setTouchEnabled(enabled: Boolean) {}
}
