/*
 * Base for the pro purchase fragments. It supplies a shared ProViewModel, injected Analytics and
 * navigation once a subscription succeeds. It also plays a muted, looping video from assets inside
 * a PlayerView that the subclass passes in through setPlayerView. Above API 23 the player is built
 * in onStart and released in onStop. On API 23 and below this happens in onResume and onPause
 * instead. The view has to be set before these callbacks run, because every player call is skipped
 * while playerView is null.
 */
package com.soldeto.go_pro

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.analytics.Analytics
import com.soldeto.core.util.base.BaseFragment
import org.kodein.di.generic.instance
import timber.log.Timber
import java.io.IOException

abstract class ProFragment : BaseFragment() {

    /**
     * The view model is scoped to this fragment and built by a factory that takes the Application.
     */
    protected val viewModel: ProViewModel by viewModels {
        ProViewModelFactory(requireActivity().application)
    }

    protected val analytics by instance<Analytics>()

    companion object {
        const val TYPE_MAIN = "main"
        const val TYPE_WORKOUT = "workout"
        const val TYPE_DISCOUNT = "discount"
        const val TYPE_ONBOARDING = "onboarding"

        const val TYPE_DISCOUNT_WEEKLY = "discount_weekly"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.isSubscribedChanged.observe(viewLifecycleOwner, Observer {
            Timber.e("isSubscribedChanged.observe")
            onSubscribed()
        })
    }

    protected open fun onSubscribed() {
        // An onboarding flag of true finishes the activity. False or missing opens the main
        // activity. The flag is then written back as false, so any later call takes the
        // main-activity path.
        val fromOnboarding = Hawk.get<Boolean>(context?.getString(R.string.hawk_onboardingIsInit))
        Timber.e("Question Message onSubscribed $fromOnboarding")
        if (fromOnboarding == true) {
            requireActivity().finish()
        } else {
            with(ActivityNavigationUtil) { requireActivity().startActivityMain() }
        }
        Hawk.put(context?.getString(R.string.hawk_onboardingIsInit), false)
    }


    /**Video player**/
    protected var playerView: PlayerView? = null
        private set

    /** The subclass hands in its layout's player view. */
    protected fun setPlayerView(view: PlayerView?) {
        playerView = view
    }
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            initializePlayer()
            playerView?.onResume()
        }
    }
    override fun onResume() {
        super.onResume()
        // A missing player is rebuilt here even above API 23, for example when setPlayerView ran
        // after onStart.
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
     * Builds a new player each time, with no on-screen controls and the video scaled to fit.
     */
    private fun initializePlayer() {
        playerView?.useController = false
        playerView?.player = SimpleExoPlayer.Builder(requireContext())
                .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                .setMediaSourceFactory(DefaultMediaSourceFactory(requireContext()))
                .build()

        // The asset is opened only to check that it exists, and is closed at once. If it is
        // missing, the URI is null, no item is added, and the player is prepared with nothing to
        // play.
        val videoURI = try {
            resources.assets.open("onboarding/onboarding.mp4").apply { close() }
            Uri.parse("file:///android_asset/onboarding/onboarding.mp4")
        } catch (e: IOException) {
            null
        }
        val mediaItem = MediaItem.Builder()
                .setUri(videoURI)
                .build()

        if (videoURI != null) playerView?.player?.addMediaItems(listOf(mediaItem))
        (playerView?.player as SimpleExoPlayer?)?.volume = 0f
        playerView?.player?.repeatMode = Player.REPEAT_MODE_ALL
        playerView?.player?.prepare()
        playerView?.player?.play()
    }
    /**
     * Nulling the player after release lets the null check in onResume, and the next
     * initializePlayer, start a fresh instance.
     */
    private fun releasePlayer() {
        if (playerView?.player != null) {
            playerView?.player!!.release()
            playerView?.player = null
        }
    }
}
