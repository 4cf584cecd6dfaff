/*
 * Plays a sequence of media items, taken from the subclass's paths, in an ExoPlayer. It shows the
 * first subtitle cue in its own text view and keeps one progress bar per item. The player is built
 * in onStart or onResume and released in the matching onStop or onPause, depending on the SDK
 * level. initializePlayer registers the fragment as the player's listener and observes the view
 * model's items, which the observer adds to the player. Player callbacks copy playback state,
 * playWhenReady and volume into the view model. While playing, a runnable polls the position every
 * 25 ms, and the MessageListener clicks steer playback.
 */
package com.soldeto.message

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioListener
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.message.databinding.MessageFragBinding
import com.soldeto.message.model.MediaItemPath
import timber.log.Timber

abstract class MessageFragment : BaseFragment(), MessageListener, TextOutput, Player.EventListener,
    AudioListener {

    protected lateinit var binding: MessageFragBinding
    protected val messageViewModel: MessageViewModel by viewModels {
        MessageViewModelFactory(requireActivity().application)
    }

    /**
     * Handler() binds to the looper of the thread that creates the fragment, and progressRunnable
     * reposts itself through it.
     */
    private val progressHandler = Handler()
    /**
     * A null list is ignored. A non-null list is appended to the current player, which is then
     * prepared and started, so a player must already be set when the view model emits.
     */
    private val mediaItemsObserver = Observer<List<MediaItem>?> {
        Timber.e("soko")
        if (it != null) {
            binding.playerView.player!!.addMediaItems(it)
            binding.playerView.player!!.prepare()
            binding.playerView.player!!.play()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MessageFragBinding.inflate(inflater, container, false).also {
            it.viewModel = messageViewModel
            it.listener = this
            it.lifecycleOwner = viewLifecycleOwner

            // The shadow radius equals the left padding, and its color is transparent, so no
            // shadow shows; onCues passes the same padding to the subtitle background span.
            it.tvSubtitle.setShadowLayer(
                it.tvSubtitle.paddingLeft.toFloat(),
                0f, 0f,
                Color.TRANSPARENT
            )
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().window.statusBarColor = Color.TRANSPARENT
            hideNavigationBar()

            // The hide flags are applied again each time the window regains focus.
            view?.viewTreeObserver?.addOnWindowFocusChangeListener { hasFocus ->
                if (hasFocus) {
                    hideNavigationBar()
                }
            }
        }

        setupPlayerView()
        binding.toolbar.insetPadding(top = true)
        binding.btNext.insetMargin(bottom = true, margin = UnitUtil.dpToPx(8f, requireContext()).toInt())
    }

    private fun hideNavigationBar() {
        binding.root.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onStart() {
        super.onStart()
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Above API 23 the player lives from onStart to onStop, paired with the release in onStop.
        if (Util.SDK_INT > 23) {
            initializePlayer()
            binding.playerView?.onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 23 and below the player lives from onResume to onPause; above that, this only
        // runs if onStart left no player.
        if (Util.SDK_INT <= 23 || binding.playerView.player == null) {
            initializePlayer()
            binding.playerView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            binding.playerView?.onPause()
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // This undoes the keep-screen-on flag added in onStart.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (Util.SDK_INT > 23) {
            binding.playerView?.onPause()
            releasePlayer()
        }
    }

    private fun setupPlayerView() {
        binding.playerView.useController = false
        binding.playerView.subtitleView?.visibility = View.GONE
    }

    /**
     * Returns false and changes nothing when a player exists and forceInit is false. Otherwise it
     * releases any old player, builds a new one and returns true.
     */
    private fun initializePlayer(forceInit: Boolean = false): Boolean {
        if (binding.playerView.player != null && !forceInit) {
            return false
        }
        releasePlayer()

        val player = SimpleExoPlayer.Builder(requireContext())
            .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            .setMediaSourceFactory(DefaultMediaSourceFactory(requireContext()))
            .build()
        // These registrations make the Cue, event and volume callbacks below fire for this player.
        player.addTextOutput(this)
        player.addListener(this)
        player.addAudioListener(this)

        binding.playerView.player = player
        // Seeds the view model with the new player's starting volume, since onVolumeChanged
        // reports only later changes.
        binding.viewModel?.volume?.value = (binding.playerView.player as SimpleExoPlayer).volume

        // One observer for the view, so a new player does not add its items twice.
        binding.viewModel?.mediaItems?.observe(viewLifecycleOwner, mediaItemsObserver)
        // The subclass's paths are handed to the view model, and the observer above adds the
        // resulting items to this player.
        messageViewModel.setupMediaItems(getMediaItemsPaths())

        return true
    }

    private fun releasePlayer() {
        // Clearing the reference lets every later null check treat the player as gone.
        if (binding.playerView.player != null) {
            binding.playerView.player!!.release()
            binding.playerView.player = null
        }
    }

    /**
     * Only the first cue is shown, with the background span over its whole text. An empty list
     * clears and hides the subtitle view, which stands in for the player's own subtitle view
     * hidden in setupPlayerView.
     */
    override fun onCues(cues: MutableList<Cue>) {
        if (cues.size > 0) {
            val spannableString = SpannableStringBuilder(cues[0].text)
            spannableString.setSpan(
                SubtitleBackgroundColorSpan(
                    requireContext(),
                    binding.tvSubtitle.paddingLeft
                ),
                0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvSubtitle.text = spannableString
            binding.tvSubtitle.visibility = View.VISIBLE
        } else {
            binding.tvSubtitle.text = ""
            binding.tvSubtitle.visibility = View.GONE
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        Timber.d("isPlaying: $isPlaying")
        // Polling runs only while playing, so a paused item's bar stops advancing.
        if (isPlaying) {
            progressHandler.post(progressRunnable)
        } else {
            progressHandler.removeCallbacks(progressRunnable)
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        Timber.d("State: $state")
        binding.viewModel?.playbackState?.value = state
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        Timber.d("playWhenReady: $playWhenReady")
        binding.viewModel?.playWhenReady?.value = playWhenReady
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        Timber.d("mediaItem: ${mediaItem?.mediaId}")
        // The current period index is treated as the bar index. Bars before it are filled (max 1,
        // progress 1) and bars after it are emptied, while the current bar is left to
        // progressRunnable. For example, with 3 bars and index 1, bar 0 is full and bar 2 is
        // empty.
        for (i in 0 until binding.llProgress.childCount) {
            if (i != binding.playerView.player!!.currentPeriodIndex) {
                if (i < binding.playerView.player!!.currentPeriodIndex) {
                    (binding.llProgress.getChildAt(i) as ProgressBar).max = 1
                    (binding.llProgress.getChildAt(i) as ProgressBar).progress = 1
                } else {
                    (binding.llProgress.getChildAt(i) as ProgressBar).max = 1
                    (binding.llProgress.getChildAt(i) as ProgressBar).progress = 0
                }
            }
        }
    }

    override fun onVolumeChanged(volume: Float) {
        Timber.d("volume: $volume")
        binding.viewModel?.volume?.value = volume
    }

    abstract override fun onCloseClick()

    override fun onVideoClick() {
        binding.playerView.player?.let {
            // An idle player is rebuilt from scratch; otherwise the click toggles between play and
            // pause.
            if (it.playbackState == Player.STATE_IDLE) {
                initializePlayer(true)
            } else {
                it.playWhenReady = !it.playWhenReady
            }
        }
    }

    override fun onReplayClick() {
        binding.playerView.player?.let {
            if (it.playbackState == Player.STATE_IDLE) {
                initializePlayer(true)
            } else {
                it.playWhenReady = true
                // Seeks to the first item at position 0 and empties every bar; the first bar then
                // refills from progressRunnable.
                it.seekTo(0, 0L)

                for (i in 0 until binding.llProgress.childCount) {
                    (binding.llProgress.getChildAt(i) as ProgressBar).max = 1
                    (binding.llProgress.getChildAt(i) as ProgressBar).progress = 0
                }
            }
        }
    }

    override fun onMuteClick() {
        val player = (binding.playerView.player as SimpleExoPlayer)
        // Any volume other than 0 mutes, and 0 restores full volume; onVolumeChanged then passes
        // the new value to the view model.
        if (player.volume == 0f) {
            player.volume = 1f
        } else {
            player.volume = 0f
        }
    }

    override fun onDoneClick(): Boolean {
        val player = binding.playerView.player
        // Returns true only on the last item, for example index 2 of 3 items. Otherwise it skips
        // to the next item, plays it and returns false; with no player it returns false and does
        // nothing.
        return if (player != null && player.mediaItemCount - 1 == player.currentPeriodIndex) {
            true
        } else {
            binding.playerView.player?.next()
            binding.playerView.player?.play()
            false
        }
    }

    override fun onSubscribeClick() {
        ActivityNavigationUtil.startActivityPro(requireActivity())
    }

    /**
     * Each tick sets the current bar's progress to the content position and its max to the
     * duration, both in milliseconds, then reposts after 25 ms. Polling stops when there is no
     * player. A throw, such as a missing bar at the current index, is recorded to Crashlytics and
     * also stops polling, since the repost is skipped.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            try {
                if (binding.playerView.player != null) {
                    val posChildView =
                        binding.llProgress.getChildAt(binding.playerView.player!!.currentPeriodIndex) as ProgressBar
                    posChildView.progress = binding.playerView.player!!.contentPosition.toInt()
                    posChildView.max = binding.playerView.player!!.duration.toInt()

                    progressHandler.postDelayed(this, 25)
                }
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    /**
     * Read on every player initialization to build that player's items.
     */
    protected abstract fun getMediaItemsPaths(): List<MediaItemPath>
}
