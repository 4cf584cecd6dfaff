package com.soldeto.spartan.main.nutrition.create

import android.app.Activity
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.DialogUtil

/** Creating a food needs an account: a yes opens sign-in. */
class QuickAddAuthCallback(private val activity: Activity) : DialogUtil.Callback {
    override fun onPositive() = ActivityNavigationUtil.startActivityAuth(activity)
}
