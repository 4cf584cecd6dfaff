package com.soldeto.go_pro.discount

import android.os.Bundle
import com.soldeto.core.util.base.BaseActivity
import com.soldeto.go_pro.R

/** The host that ActivityNavigationUtil starts by this name: discount_act holds the screen's fragment. */
class DiscountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.discount_act)
        setupInsets(findViewById(R.id.discountContainer))
    }
}
