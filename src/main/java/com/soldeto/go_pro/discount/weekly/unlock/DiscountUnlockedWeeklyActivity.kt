/*
 * Full-screen activity that keeps the screen on, hosts DiscountUnlockedWeeklyFragment and plays a
 * muted, looping bundled video behind it in an ExoPlayer PlayerView. The player is created and
 * released in lifecycle pairs chosen by API level: onStart and onStop above 23, onResume and
 * onPause at 23 and below. onResume also builds a player whenever none is attached. playerView is
 * assigned at the end of onCreate, before any of these callbacks use it. Back presses open the
 * main screen instead of running the default handling.
 */
package com.soldeto.go_pro.discount.weekly.unlock

import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.base.BaseActivity
import com.soldeto.go_pro.R
import com.soldeto.go_pro.databinding.DiscountUnlockedWeeklyActBinding

import java.io.IOException
import java.io.InputStream

class DiscountUnlockedWeeklyActivity : BaseActivity() {

    private lateinit var binding: DiscountUnlockedWeeklyActBinding
    protected var playerView: PlayerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = DataBindingUtil.setContentView<DiscountUnlockedWeeklyActBinding>(
            this,
            R.layout.discount_unlocked_weekly_act
        )

        binding.lifecycleOwner = this
        setupTransparentStatusBar()
        hideNavigationBar(binding.root)
        setStatusLightDark(true)
        setupInsets(binding.root)

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding again would stack a second copy in the same
        // container.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    binding.discountUnlocked.id,
                    DiscountUnlockedWeeklyFragment()
                )
                .commit()
        }

        playerView = binding.playerView
    }

    override fun onStart() {
        super.onStart()
        // From API 24 an activity can stay visible while paused in multi-window mode, so on those
        // versions the player lives from onStart to onStop.
        if (Util.SDK_INT > 23) {
            initializePlayer()
            playerView?.onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // On newer versions the null check skips this when onStart already attached a player, so
        // that player is not replaced.
        if (Util.SDK_INT <= 23 || playerView?.player == null) {
            initializePlayer()
            playerView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            playerView?.onPause()
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            playerView?.onPause()
            releasePlayer()
        }
    }

    /**
     * A new player is built on each call. The lifecycle pairing makes sure the previous one was
     * released before this runs again.
     */
    private fun initializePlayer() {
        playerView?.useController = false

        playerView?.player = SimpleExoPlayer.Builder(this)
            .setVideoScalingMode(Renderer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            .setMediaSourceFactory(DefaultMediaSourceFactory(this))
            .build()

        val assetManager = this.resources.assets
        val fullAssetPath = "onboarding/onboarding.mp4"
        // Use the bundled video only if the asset can be opened
        val uri = try {
            // Opening the stream only checks that the asset exists. It is closed at once and
            // playback uses the android_asset URI instead.
            val inputStream: InputStream = assetManager.open(fullAssetPath)
            inputStream.close()
            Uri.parse("file:///android_asset/$fullAssetPath")
        } catch (e: IOException) {
            null
        }

        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .build()

        // Without the asset no item is added, so prepare and play run on an empty playlist and no
        // video plays.
        if (uri != null) playerView?.player!!.addMediaItems(listOf(mediaItem))
        (playerView?.player!! as SimpleExoPlayer).volume = 0f
        // REPEAT_MODE_ONE loops the single item, and the volume set to 0 above keeps it silent.
        playerView?.player!!.repeatMode = Player.REPEAT_MODE_ONE
        playerView?.player!!.prepare()
        playerView?.player!!.play()
    }

    private fun releasePlayer() {
        if (playerView?.player != null) {
            // Clearing the reference after release lets onResume's null check see that a new
            // player is needed.
            playerView?.player!!.release()
            playerView?.player = null
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The navigation bar is hidden again each time focus returns, in case the system showed it
        // while focus was away.
        if (hasFocus) {
            hideNavigationBar(binding.root)
        }
    }

    /**
     * Super is not called, so the activity is not finished by the default back handling. Control
     * goes to startActivityMain from ActivityNavigationUtil instead.
     */
    override fun onBackPressed() {
        with(ActivityNavigationUtil) {
            startActivityMain()
        }
    }
}
