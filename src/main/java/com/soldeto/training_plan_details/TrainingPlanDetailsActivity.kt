package com.soldeto.training_plan_details

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.soldeto.core.data.Plan
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.util.base.BaseActivity
import org.kodein.di.generic.instance

/**
 * Host of TrainingPlanDetailsFragment (ActivityNavigationUtil.startActivityTrainingPlanDetails: extras "plan",
 * "isActive"). The parcel drops the plan's tags and journey, so the plan is read again from the store.
 */
class TrainingPlanDetailsActivity : BaseActivity() {

    private val viewModelFactory: TrainingPlanDetailsViewModelFactory by instance()
    private val planRepository: PlanRepository by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val plan = intent.getParcelableExtra<Plan>("plan")!!
        ViewModelProviders.of(this, viewModelFactory).get(TrainingPlanDetailsViewModel::class.java).apply {
            this.plan.value = planRepository.getTrainingPlan(plan.autoId)
            isActive.value = intent.getBooleanExtra("isActive", false)
        }
        setContentView(R.layout.training_plan_preview_act)
        setupInsets(findViewById(R.id.trainingPlanContainer))
    }
}
