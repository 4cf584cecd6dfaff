/*
 * Data-binding adapters that turn a list of weight logs and a unit into screen content. The
 * RecyclerView adapter builds one graph entry followed by one row per log. The LineChart adapter
 * plots the weights as a bare line, with no labels, grid, legend or touch. Both read the same
 * app:weight and app:unit attributes, and the one that runs depends on the view the attributes are
 * set on.
 */
package com.soldeto.weight_history

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.soldeto.core.data.WeightLog
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.core.util.list_item.ListItemBindings
import timber.log.Timber

object WeightHistoryBinding {

    @BindingAdapter("app:weight", "app:unit")
    @JvmStatic
    fun RecyclerView.bindWeight(items: List<WeightLog>?, unit: String?) {
        Timber.e("WeightHistoryBinding RecyclerView.bindWeight $items")
        val listItems = mutableListOf<ListItem>()
        // Both inputs are needed: with no logs or no unit the list is bound empty, so even the
        // graph disappears.
        if (!items.isNullOrEmpty() && unit != null) {
            // The graph always comes first, e.g. three logs give four entries: the graph, then
            // three rows in the logs' own order.
            listItems.add(WeightHistoryGraphItem(items, unit))
            for (item in items) listItems.add(WeightHistoryRowItem(item, unit))
        }
        with(ListItemBindings) { bindListItems(listItems) }
    }

    @JvmStatic
    @BindingAdapter("app:weight", "app:unit")
    fun LineChart.bindWeight(items: MutableList<WeightLog>?, unit: String?) {
        // The logs come newest first; the chart plots a reversed copy, oldest at x=0 (the list the
        // rows share is left as it is, so a rebind draws the same chart).
        val valueList = mutableListOf<Entry>()
        // The index, not the date, becomes x, so points are evenly spaced. Only "kg" keeps the
        // stored weight; any other unit, null included, goes through kgToLbs. Null items leave the
        // data set empty.
        items?.reversed()?.forEachIndexed { i, log ->
            if (unit == "kg") valueList.add(Entry(i.toFloat(), log.weight.toFloat()))
            else valueList.add(Entry(i.toFloat(), UnitUtil.kgToLbs(log.weight).toFloat()))
        }
        description.isEnabled = false
        legend.isEnabled = false
        // A null label is harmless since the legend is switched off.
        val dataSet = LineDataSet(valueList, null)
        dataSet.color = ContextCompat.getColor(context, R.color.colorAccent)
        data = LineData(dataSet)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        //y axis
        getAxis(YAxis.AxisDependency.LEFT).setDrawLabels(false)
        //x axis
        xAxis.setDrawLabels(false)
        //on click
        setTouchEnabled(false)
        // Forces a redraw with the new data and settings.
        invalidate()
    }
}
