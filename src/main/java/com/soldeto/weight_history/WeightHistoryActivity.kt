/*
 * Activity that shows WeightHistoryFragment filling the content area.
 */
package com.soldeto.weight_history

import android.os.Bundle
import com.soldeto.core.util.base.BaseActivity

/** Hosts WeightHistoryFragment (ActivityNavigationUtil.startActivityWeightHistory); its result is RESULT_OK after a change. */
class WeightHistoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped after recreation, when the fragment manager restores the fragment already added,
        // so no second copy is stacked.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, WeightHistoryFragment()).commit()
        }
    }
}
