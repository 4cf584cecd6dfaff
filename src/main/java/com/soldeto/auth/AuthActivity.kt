/*
 * Hosts the sign-in screen: it inflates auth_act and applies the window insets to its
 * authContainer view.
 */
package com.soldeto.auth

import android.os.Bundle
import com.soldeto.core.util.base.BaseActivity

/** The sign-in screen's host (ActivityNavigationUtil.startActivityAuth): auth_act holds AuthFragment. */
class AuthActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auth_act)
        setupInsets(findViewById(R.id.authContainer))
    }
}
