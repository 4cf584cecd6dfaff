/*
 * Shows discount_weekly_act and installs the weekly discount navigation graph on its nav host.
 */
package com.soldeto.go_pro.discount.weekly

import android.os.Bundle
import androidx.navigation.findNavController
import com.soldeto.core.util.base.BaseActivity
import com.soldeto.go_pro.R

/** Hosts the weekly discount's graph: its start screen, then the timer (ActivityNavigationUtil.startActivityDiscountWeekly). */
class DiscountWeeklyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.discount_weekly_act)
        // After recreation the NavController restores its saved graph and back stack, and setting
        // the graph again would restart at the start screen.
        if (savedInstanceState == null) {
            findNavController(R.id.navHostDiscountWeekly).setGraph(R.navigation.discount_weekly_nav)
        }
    }
}
