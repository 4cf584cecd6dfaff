// Stand-in for MPAndroidChart's chart data (not served here): points, the set they form and its colour.
package com.github.mikephil.charting.data

class Entry(val x: Float, val y: Float)

class LineDataSet(val entries: List<Entry>, val label: String?) {
    var color = 0
}

class LineData(vararg val dataSets: LineDataSet)
