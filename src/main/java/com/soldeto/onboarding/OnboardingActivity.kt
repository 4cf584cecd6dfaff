/*
 * Sets up the onboarding host screen: it keeps the screen on, binds the layout to the
 * activity-scoped view model, and loops a muted asset video behind the screens. The navigation
 * graph's host fragment is added only on first start. The player built in onCreate is released in
 * onDestroy.
 */
package com.soldeto.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.soldeto.core.util.base.BaseActivity
import com.soldeto.onboarding.databinding.OnboardingActBinding
import java.io.IOException
import org.kodein.di.generic.instance

/**
 * Hosts the new onboarding (ActivityNavigationUtil.startActivityOnboardingMma): its screens share
 * one OnboardingViewModel; the bar above them shows the back button and the progress.
 */
class OnboardingActivity : BaseActivity() {

    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val viewModel: OnboardingViewModel by viewModels { viewModelFactory }
    lateinit var binding: OnboardingActBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.onboarding_act)
        binding.viewModel = viewModel
        binding.maxVal = 8
        // Without this owner, LiveData read by the layout's expressions is not observed and the
        // views never update.
        binding.lifecycleOwner = this
        setupInsets(binding.root)

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivBackInit.setOnClickListener { onBackPressed() }

        // the background video of the first screens
        binding.playerView.player = SimpleExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(this)).build().apply {
                var uri: Uri? = null
                try {
                    // Opening and closing the asset only checks that it exists; if it can't be
                    // opened, uri stays null and the player is prepared with no item to play.
                    assets.open("onboarding/onboarding.mp4").close()
                    uri = Uri.parse("file:///android_asset/onboarding/onboarding.mp4")
                } catch (e: IOException) {
                }
                if (uri != null) addMediaItems(listOf(MediaItem.Builder().setUri(uri).build()))
                volume = 0f
                repeatMode = Player.REPEAT_MODE_ONE
                prepare()
                play()
            }

        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
        binding.splash.root.visibility = View.GONE

        // After recreation the fragment manager restores the host and its back stack, so adding
        // another here would restart navigation; commitNow attaches the host before onCreate
        // returns.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.onboarding_nav)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    override fun onDestroy() {
        // The player is released, then detached from the view, so the view no longer refers to the
        // freed player.
        binding.playerView.player?.release()
        binding.playerView.player = null
        super.onDestroy()
    }
}
