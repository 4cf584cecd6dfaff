/*
 * Opens TrainingPlanDetailsActivity for a plan taken by name from the imported content and
 * inspects its data-bound preview. Tapping start either activates the plan and opens the main
 * screen, or, for a premium plan with no purchase, opens the pro page and leaves no plan active.
 */
package com.soldeto.training_plan_details

import android.view.View
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.workout.StandInServerRule
import com.soldeto.training_plan_details.databinding.TrainingPlanPreviewFragBinding
import androidx.databinding.DataBindingUtil
import com.soldeto.core.util.list_item.ListItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainingPlanDetailsActivityTest {

    @get:Rule
    val rule = StandInServerRule()

    /**
     * Finds the plan by name in the repository, starts the details screen from a plain activity,
     * and takes the layout's binding from the view two levels above the collapsing toolbar.
     */
    private fun open(name: String): TrainingPlanPreviewFragBinding {
        val plan = rule.get<PlanRepository>().getTrainingPlans().first { it.name == name }
        val activity = rule.launchFrom<TrainingPlanDetailsActivity> { ActivityNavigationUtil.startActivityTrainingPlanDetails(it, plan) }
        return DataBindingUtil.getBinding(activity.findViewById<View>(R.id.collapsing_toolbar).parent.parent as View)!!
    }

    @Test
    fun showsThePlanFromTheContentAndActivatesIt() {
        val binding = open("Starter")

        assertEquals("Starter", binding.collapsingToolbar.title)
        val items = (binding.list.adapter as ListItemAdapter).items
        assertEquals(3, items.size) // summary, journey title, the one journey step (reloaded: the parcel has none)
        assertEquals("Week 1: Foundation", (items[2] as TrainingPlanDetailsItemJourney).journey.title)

        binding.btStart.performClick()
        val plan = rule.get<PlanRepository>().getTrainingPlans().first { it.name == "Starter" }
        // Tapping start stores the plan's autoId as the active plan.
        assertEquals(plan.autoId, rule.get<SharedPrefManager>().activePlanId)
        assertEquals("com.soldeto.spartan.main.MainActivity", rule.nextStarted())
    }

    @Test
    fun aPremiumPlanWithoutPurchaseOpensTheProPage() {
        open("Spartan").btStart.performClick()

        assertEquals("com.soldeto.go_pro.ProActivity", rule.nextStarted())
        // No plan became active, so the stored id reads as 0.
        assertEquals(0L, rule.get<SharedPrefManager>().activePlanId)
    }
}
