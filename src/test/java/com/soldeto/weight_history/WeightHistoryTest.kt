/*
 * Covers the weight history screen reached from the progress page, together with the chart binding
 * it uses. The first test stores two weights through WeightRepository and opens the history
 * through the result request the progress page starts. It then deletes a row through the confirm
 * dialog and adds one through the weight dialog, checking the rows after each step. The second
 * test calls bindWeight on a bare LineChart to check the unit conversion and the plotting order. A
 * StandInServer is started per test and set as the app's base URL.
 */
package com.soldeto.weight_history

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.WeightLog
import com.soldeto.core.data.source.WeightRepository
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.input.weight.WeightDialog
import com.soldeto.input.databinding.WeightDialogBinding
import com.soldeto.spartan.R
import com.soldeto.spartan.main.MainActivity
import com.soldeto.spartan.main.progress.ProgressFragment
import com.soldeto.weight_history.WeightHistoryBinding.bindWeight
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class WeightHistoryTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(0, File("."))
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The adapter's first item is skipped because it is not a weight row; the remaining items cast
     * to WeightHistoryRowItem, and their weights are returned in list order.
     */
    private fun rows(list: RecyclerView) = (list.adapter as ListItemAdapter).items.drop(1).map { (it as WeightHistoryRowItem).item.weight }

    @Test
    fun progressOpensTheLoggedWeightsWhereDeletingAndAddingChangeThem() {
        Hawk.put(app.getString(R.string.hawk_token), "token")
        // One day in milliseconds.
        val day = 24 * 3600 * 1000L
        val weights: WeightRepository = (app as KodeinAware).kodein.direct.instance()
        weights.addWeight(80.0, System.currentTimeMillis() - 3 * day)
        // 80 is stored three days ago and 79 two days ago, so a newest first list reads 79, 80.
        weights.addWeight(79.0, System.currentTimeMillis() - 2 * day)

        // the progress page's "all weights" starts the history for a result
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val progress = main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments[0] as ProgressFragment
        progress.onAllWeightClick()
        val started = shadowOf(main).nextStartedActivityForResult
        // The history must be started for a result with the main screen's RC_PROGRESS code.
        assertEquals(MainActivity.RC_PROGRESS, started.requestCode)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<WeightHistoryActivity>
        // Built from the exact intent the progress page started, so the extras it carried reach
        // the history screen.
        val history = Robolectric.buildActivity(type, started.intent).setup().get()
        idle()
        val fragment = history.supportFragmentManager.fragments[0] as WeightHistoryFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        // Gives the RecyclerView a size so that its rows are bound and
        // findViewHolderForAdapterPosition can find them.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        assertEquals(listOf(79.0, 80.0), rows(list))

        // delete the newest, confirmed
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(80.0), rows(list))

        // add 81.5 kg today through the weight dialog
        fragment.onAddClick()
        idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("add_weight") as WeightDialog
        val picker = androidx.databinding.DataBindingUtil.getBinding<WeightDialogBinding>(dialog.requireView())!!
        picker.np1.value = 81
        // The two pickers give the whole and decimal parts, 81 and 5, which is 81.5.
        picker.np2.value = 5
        picker.btDone.performClick()
        // Polls the repository for up to 300 × 10 ms, about 3 s, until the new weight becomes the
        // latest.
        for (i in 0 until 300) if (weights.latestWeight?.weight != 81.5) Thread.sleep(10)
        idle()
        assertEquals(listOf(81.5, 80.0), rows(list))
        // Adding a weight sets RESULT_OK for the progress page that started the history.
        assertEquals(Activity.RESULT_OK, shadowOf(history).resultCode)
    }

    @Test
    fun chartPlotsOldestFirstInTheUnitAndLeavesTheRowsOrder() {
        // The logs are given newest first, at time 2000 and then 1000.
        val logs = mutableListOf(WeightLog(2, 0, 80.0, 2000L), WeightLog(1, 0, 70.0, 1000L))
        val chart = LineChart(app)
        // Bound twice to check that binding again still leaves one data set of two entries.
        repeat(2) { chart.bindWeight(logs, "lbs") }
        // Plotted oldest first and converted to pounds: 70 kg is about 154.3 and 80 kg is about
        // 176.4.
        assertEquals(listOf(154.3, 176.4), chart.data!!.dataSets[0].entries.map { Math.round(it.y * 10) / 10.0 })
        // The caller's list keeps its newest first order, so the chart sorted a copy.
        assertEquals(listOf(80.0, 70.0), logs.map { it.weight })
        chart.bindWeight(logs, "kg")
        // With "kg" the stored values are plotted unchanged.
        assertEquals(listOf(70f, 80f), chart.data!!.dataSets[0].entries.map { it.y })
    }
}
