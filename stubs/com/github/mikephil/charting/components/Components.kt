// Stand-in for MPAndroidChart's chart components (not served here; chart drawing is not rebuilt): they
// take the drawing switches the app sets.
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}

open class AxisBase : ComponentBase() {
    fun setDrawAxisLine(enabled: Boolean) {}
    fun setDrawGridLines(enabled: Boolean) {}
    fun setDrawLabels(enabled: Boolean) {}
}

class XAxis : AxisBase()

class YAxis : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
}
