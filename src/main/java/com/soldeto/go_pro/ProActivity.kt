package com.soldeto.go_pro

import android.os.Bundle
import com.soldeto.core.util.base.BaseActivity

/**
 * The paywall's host (MainActivity.toPremium, ActivityNavigationUtil.startActivityPro): pro_act
 * holds the list paywall, ProAFragment.
 */
class ProActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pro_act)
        setupInsets(findViewById(R.id.proContainer))
    }
}
