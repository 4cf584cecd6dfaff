/*
 * Puts ImagesFragment into the activity's content view as its whole screen. The fragment is added
 * only on a first start, because after recreation the fragment manager restores the one already
 * there.
 */
package com.soldeto.images

import android.os.Bundle
import com.soldeto.core.util.base.BaseActivity

/** Hosts ImagesFragment (ActivityNavigationUtil.startActivityImages: the progress page, ?action=transformation). */
class ImagesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ImagesFragment()).commit()
        }
    }
}
