package com.soldeto.training_plan_completed

import android.os.Bundle
import android.widget.TextView
import com.soldeto.core.data.Plan
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.base.BaseActivity
import org.kodein.di.generic.instance

/**
 * The end of a plan's week, or of the whole plan once it is no longer active (extra "plan",
 * ActivityNavigationUtil.startActivityTrainingPlanCompleted); continue shows the next week on the plans page.
 */
class TrainingPlanCompletedActivity : BaseActivity() {

    private val prefManager: SharedPrefManager by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.training_plan_completed_act)
        val plan = intent.getParcelableExtra<Plan>("plan")!!
        val weekDone = prefManager.activePlanId == plan.autoId
        findViewById<TextView>(R.id.tvTitle).text =
            if (weekDone) getString(R.string.planCompleted_week, prefManager.currentWeek) else getString(R.string.planCompleted_plan)
        findViewById<TextView>(R.id.tvName).text = plan.name
        findViewById<TextView>(R.id.btContinue).setOnClickListener {
            if (weekDone) prefManager.nextWeekInPlan()
            ActivityNavigationUtil.startActivityMain(this, "plans", false)
            finish()
        }
    }
}
