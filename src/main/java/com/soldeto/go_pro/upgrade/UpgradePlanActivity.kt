package com.soldeto.go_pro.upgrade

import android.os.Bundle
import com.soldeto.core.util.base.BaseActivity
import com.soldeto.go_pro.R

/** The host that ActivityNavigationUtil starts by this name: upgrade_plan_act holds the screen's fragment. */
class UpgradePlanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.upgrade_plan_act)
        setupInsets(findViewById(R.id.upgradeContainer))
    }
}
