/*
 * Base for activities that gets dependencies from Kodein and manages window chrome. setupInsets
 * draws the root edge to edge and publishes system insets through topInset, bottomInset and
 * insetsSet, so screens observe these rather than read insets. Bar helpers edit system UI flags,
 * and activity results go to a Twitter auth client.
 */
package com.soldeto.core.util.base

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.soldeto.core.util.analytics.Analytics
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

abstract class BaseActivity : AppCompatActivity(), KodeinAware {

    override val kodein by kodein()

    private val analytics by instance<Analytics>()

    /**
     * Holds no value; setting null only notifies observers that new insets were stored.
     */
    var insetsSet: MutableLiveData<Void> = MutableLiveData()

    var topInset: MutableLiveData<Int> = MutableLiveData()
    var bottomInset: MutableLiveData<Int> = MutableLiveData()


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards every result so a Twitter login started here can finish.
        TwitterAuthClient().onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        analytics.onDestroy()
        super.onDestroy()
    }

    fun setupInsets(root: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            root.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Below API 21 no listener is set, so these LiveData stay empty.
            root.setOnApplyWindowInsetsListener { v, insets ->
                topInset.value = insets.systemWindowInsetTop
                bottomInset.value = insets.systemWindowInsetBottom

                // Signalled after both insets are set, so observers read fresh values.
                insetsSet.value = null

                // Consumed so child views do not apply the same insets again.
                insets.consumeSystemWindowInsets()
            }
        }
    }

    fun setupTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    protected fun hideNavigationBar(root: View) {
        // ORs onto existing flags, keeping the layout flags from setupInsets.
        root.systemUiVisibility = root.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    fun setStatusLightDark(isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val visibility = window.decorView.systemUiVisibility

            val newVisibility = if (isLight) {
                // true clears LIGHT_STATUS_BAR and false sets it; other flags are kept.
                visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() // clear
            } else {
                visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // set
            }

            window.decorView.systemUiVisibility = newVisibility
        }
    }

    protected fun <T : ViewModel> obtainViewModel(
        viewModelFactory: ViewModelProvider.Factory,
        viewModelClass: Class<T>
    ): T {
        // Scoped to this activity, so repeated calls return the same instance.
        return ViewModelProviders.of(this, viewModelFactory).get(viewModelClass)
    }
}
