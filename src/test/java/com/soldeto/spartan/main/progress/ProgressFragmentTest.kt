package com.soldeto.spartan.main.progress

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.WeightRepository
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

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf()

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1000, 8000) }

    private fun MainActivity.texts() = views(list()).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun weightCardShowsTheCurrentWeightInTheProfilesUnit() {
        rule.get<WeightRepository>().addWeight(80.0, System.currentTimeMillis())
        val users = rule.get<UserRepository>()
        users.saveProfile(users.profile.value!!.apply { weightUnit = "lbs" })
        val activity = start()

        rule.idleUntil { "176.4 lbs" in activity.texts() }
    }
}
