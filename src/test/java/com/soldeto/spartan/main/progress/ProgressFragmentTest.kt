package com.soldeto.spartan.main.progress

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.WeightRepository
import com.soldeto.input.weight.WeightDialog
import com.soldeto.spartan.R
import com.soldeto.spartan.main.MainActivity
import com.soldeto.workout.PartTestRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The progress page as a returning user's launcher start shows it. */
@RunWith(RobolectricTestRunner::class)
class ProgressFragmentTest {

    @get:Rule
    val rule = PartTestRule()

    private fun start(): MainActivity {
        Hawk.put(rule.app.getString(R.string.hawk_token), "token")
        return rule.launch(rule.app.packageManager.getLaunchIntentForPackage(rule.app.packageName)!!)
    }

    private fun MainActivity.page(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments[0]

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf()

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1000, 8000) }

    private fun MainActivity.texts() = views(list()).filterIsInstance<TextView>().map { it.text.toString() }

    private fun MainActivity.tap(text: String) = views(list()).first { it is TextView && it.text.toString() == text }.performClick()

    @Test
    fun weightCardShowsTheCurrentWeightInTheProfilesUnit() {
        rule.get<WeightRepository>().addWeight(80.0, System.currentTimeMillis())
        val users = rule.get<UserRepository>()
        users.saveProfile(users.profile.value!!.apply { weightUnit = "lbs" })
        val activity = start()

        rule.idleUntil { "176.4 lbs" in activity.texts() }
    }

    @Test
    fun addWeightShowsTheSavedWeightInTheChosenUnit() {
        val activity = start()
        rule.idleUntil { activity.getString(R.string.progress_addWeight) in activity.texts() }

        activity.tap(activity.getString(R.string.progress_addWeight))
        rule.idleUntil { activity.page().childFragmentManager.findFragmentByTag("add_weight") != null }
        val dialog = activity.page().childFragmentManager.findFragmentByTag("add_weight") as WeightDialog
        val np1 = dialog.requireView().findViewById<NumberPicker>(com.soldeto.input.R.id.np1)
        rule.idleUntil { np1.maxValue == 450 } // kg
        dialog.requireView().findViewById<View>(com.soldeto.input.R.id.tvLb).performClick()
        rule.idleUntil { np1.maxValue == 900 } // lbs
        np1.value = 177
        dialog.requireView().findViewById<NumberPicker>(com.soldeto.input.R.id.np2).value = 5
        dialog.requireView().findViewById<View>(com.soldeto.input.R.id.btDone).performClick()

        rule.idleUntil { "177.5 lbs" in activity.texts() }
    }
}
