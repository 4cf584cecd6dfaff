/*
 * Shows the settings screen by placing a single SettingsFragment over the activity's content.
 */
package com.soldeto.settings

import android.os.Bundle
import com.soldeto.core.util.base.BaseActivity

/** Hosts SettingsFragment (ActivityNavigationUtil.startActivitySettings, the main screen's profile button). */
class SettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so adding another
        // one would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SettingsFragment()).commit()
        }
    }
}
