/*
 * Checks the main screen's progress and plans pages for a returning user, and the weight dialog
 * reached both from the progress page and from a workout's details. StandInServerRule supplies the
 * app, dependencies, launching and idleUntil. The list helpers lay out the page's RecyclerView by
 * hand and flatten its view tree, so rows can be found and tapped by their text. Assertions are
 * idleUntil conditions on visible text, so each test waits for asynchronous loads instead of
 * checking once.
 */
package com.soldeto.spartan.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.WeightRepository
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.input.weight.WeightDialog
import com.soldeto.spartan.R
import com.soldeto.workout.StandInServerRule
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The progress and plans pages as a returning user's launcher start shows them. */
@RunWith(RobolectricTestRunner::class)
class MainPagesTest {

    @get:Rule
    val rule = StandInServerRule()

    /** The store outlives a test: no weight left from another. */
    @Before
    fun noWeight() = rule.get<WeightRepository>().run { getWeightLogs(0).forEach { deleteWeight(it) } }

    private fun start(): MainActivity {
        // A stored token before launch makes this a returning user's start.
        Hawk.put(rule.app.getString(R.string.hawk_token), "token")
        return rule.launch(rule.app.packageManager.getLaunchIntentForPackage(rule.app.packageName)!!)
    }

    /**
     * Takes the first child fragment of the navigation host, so it relies on the current page
     * being that first fragment.
     */
    private fun FragmentActivity.page(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments[0]

    /**
     * Lists the view itself, then each descendant depth first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf()

    /**
     * Laying out at 1000 by 8000 px binds rows below the screen height too, so their texts can be
     * searched.
     */
    private fun Activity.list() = findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1000, 8000) }

    private fun Activity.texts() = views(list()).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * first throws NoSuchElementException when no TextView shows exactly that text.
     */
    private fun Activity.tap(text: String) = views(list()).first { it is TextView && it.text.toString() == text }.performClick()

    /** Saves weight (whole, tenths) in the unit the dialog shows after tapping unitView. */
    private fun WeightDialog.save(unitView: Int, max: Int, whole: Int, tenths: Int) {
        val np1 = requireView().findViewById<NumberPicker>(com.soldeto.input.R.id.np1)
        // A maximum of 450 marks the kilogram picker that the profile's unit opens with, so the
        // dialog has loaded before the unit is switched.
        rule.idleUntil { np1.maxValue == 450 } // kg, from the profile
        requireView().findViewById<View>(unitView).performClick()
        // The unit tap changes the whole-number range, to 900 for pounds, and the values are set
        // only after it has.
        rule.idleUntil { np1.maxValue == max }
        // For example, whole 177 and tenths 5 save 177.5 in the chosen unit.
        np1.value = whole
        requireView().findViewById<NumberPicker>(com.soldeto.input.R.id.np2).value = tenths
        requireView().findViewById<View>(com.soldeto.input.R.id.btDone).performClick()
    }

    private fun startWithPlan(): MainActivity {
        // first throws if no training plan has appId 201; activating it before launch gives the
        // plans page something to show.
        val plan = rule.get<PlanRepository>().getTrainingPlans().first { it.appId == 201L }
        rule.get<SharedPrefManager>().activatePlan(plan.autoId, false)
        // The tab switch is not idled here; the callers' idleUntil lets it run.
        return start().apply { binding.bottomNav.selectedItemId = R.id.frag_plans }
    }

    @Test
    fun weightCardShowsTheCurrentWeightInTheProfilesUnit() {
        rule.get<WeightRepository>().addWeight(80.0, System.currentTimeMillis())
        val users = rule.get<UserRepository>()
        // The profile switches to pounds before launch, so the card converts: 80 kg is about
        // 176.37 lbs, shown to one decimal as 176.4.
        users.saveProfile(users.profile.value!!.apply { weightUnit = "lbs" })
        val activity = start()

        rule.idleUntil { "176.4 lbs" in activity.texts() }
    }

    @Test
    fun addWeightShowsTheSavedWeightInTheChosenUnit() {
        val activity = start()
        // Waits until the add-weight row is shown before tapping it.
        rule.idleUntil { activity.getString(R.string.progress_addWeight) in activity.texts() }

        activity.tap(activity.getString(R.string.progress_addWeight))
        // The dialog opens as a child of the progress page under the tag "add_weight".
        rule.idleUntil { activity.page().childFragmentManager.findFragmentByTag("add_weight") != null }
        (activity.page().childFragmentManager.findFragmentByTag("add_weight") as WeightDialog)
            .save(com.soldeto.input.R.id.tvLb, 900, 177, 5)

        // The saved weight is shown in pounds, the unit picked in the dialog.
        rule.idleUntil { "177.5 lbs" in activity.texts() }
    }

    @Test
    fun planRowsCountEachWorkoutsExercises() {
        val activity = startWithPlan()

        rule.idleUntil { "Bodyweight basics" in activity.texts() }
        val rows = activity.texts()
        // On failure, the assertion message is the list of row texts.
        assert("10 min · 4 exercises" in rows && "12 min · 4 exercises" in rows) { rows }
    }

    @Test
    fun addWeightFromAWorkoutsDetailsShowsTheWeightIsThere() {
        val main = startWithPlan()
        rule.idleUntil { "Bodyweight basics" in main.texts() }
        main.tap(main.getString(com.soldeto.spartan.R.string.workout_start))
        // The workout screen is built from the intent the start tap recorded.
        val activity = rule.launch<FragmentActivity>(org.robolectric.Shadows.shadowOf(rule.app).nextStartedActivity)
        // The details screen is the first fragment inside the first fragment of that activity.
        val details = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]
        // The weight row shows while no weight is logged, which holds here because logs are
        // cleared before each test.
        rule.idleUntil { activity.list().findViewById<View>(com.soldeto.workout.R.id.llWeight)?.visibility == View.VISIBLE }

        activity.list().findViewById<View>(com.soldeto.workout.R.id.llWeight).performClick()
        rule.idleUntil { details.childFragmentManager.findFragmentByTag("add_weight") != null }
        (details.childFragmentManager.findFragmentByTag("add_weight") as WeightDialog)
            .save(com.soldeto.input.R.id.tvKg, 450, 80, 5)

        // Once a weight is saved, the row hides.
        rule.idleUntil { activity.list().findViewById<View>(com.soldeto.workout.R.id.llWeight).visibility == View.GONE }
    }
}
