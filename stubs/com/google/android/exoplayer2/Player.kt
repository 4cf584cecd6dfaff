// Stand-in for ExoPlayer 2 (not served here; decoding and rendering are not rebuilt): a player that keeps
// its playlist, position, play/pause and repeat state and tells its listeners, but decodes no media.
package com.google.android.exoplayer2

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.audio.AudioListener
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

object C {
    const val TIME_UNSET = Long.MIN_VALUE + 1
    const val TRACK_TYPE_AUDIO = 1
    const val TRACK_TYPE_VIDEO = 2
    const val VIDEO_SCALING_MODE_SCALE_TO_FIT = 1
    const val SELECTION_FLAG_DEFAULT = 1
}

interface Renderer {
    companion object {
        const val VIDEO_SCALING_MODE_SCALE_TO_FIT = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
    }
}

class MediaItem private constructor(val mediaId: String, val uri: Uri?, val subtitles: List<Subtitle>) {
    class Subtitle(val uri: Uri, val mimeType: String, val language: String?, val selectionFlags: Int)

    class Builder {
        private var uri: Uri? = null
        private var subtitles = listOf<Subtitle>()
        fun setUri(uri: Uri?) = apply { this.uri = uri }
        fun setSubtitles(subtitles: List<Subtitle>) = apply { this.subtitles = subtitles }
        fun build() = MediaItem(uri?.toString() ?: "", uri, subtitles)
    }
}

interface Player {
    var repeatMode: Int
    var playWhenReady: Boolean
    val playbackState: Int
    val mediaItemCount: Int
    val currentPeriodIndex: Int
    val contentPosition: Long
    val duration: Long
    val rendererCount: Int
    fun getRendererType(index: Int): Int
    fun addMediaItems(mediaItems: List<MediaItem>)
    fun prepare()
    fun play()
    fun seekTo(windowIndex: Int, positionMs: Long)
    fun next()
    fun release()

    interface EventListener {
        fun onIsPlayingChanged(isPlaying: Boolean) {}
        fun onPlaybackStateChanged(state: Int) {}
        fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_READY = 3
        const val STATE_ENDED = 4
        const val REPEAT_MODE_OFF = 0
        const val REPEAT_MODE_ONE = 1
        const val REPEAT_MODE_ALL = 2
        const val PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1
        const val MEDIA_ITEM_TRANSITION_REASON_SEEK = 2
        const val MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3
    }
}

interface ExoPlayer : Player {
    /** Replaces the playlist with the source's item and prepares it. */
    fun prepare(mediaSource: ProgressiveMediaSource)
}

class SimpleExoPlayer private constructor() : ExoPlayer {

    private val items = mutableListOf<MediaItem>()
    private var index = 0
    private var positionMs = 0L
    private val listeners = mutableListOf<Player.EventListener>()
    private val audioListeners = mutableListOf<AudioListener>()

    override var repeatMode = Player.REPEAT_MODE_OFF
    override var playbackState = Player.STATE_IDLE
        private set(state) {
            if (state == field) return
            val wasPlaying = isPlaying
            field = state
            listeners.toList().forEach { it.onPlaybackStateChanged(state) }
            playingChanged(wasPlaying)
        }
    override var playWhenReady = false
        set(value) {
            if (value == field) return
            val wasPlaying = isPlaying
            field = value
            listeners.toList().forEach { it.onPlayWhenReadyChanged(value, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) }
            playingChanged(wasPlaying)
        }
    var volume = 1f
        set(value) {
            if (value == field) return
            field = value
            audioListeners.toList().forEach { it.onVolumeChanged(value) }
        }

    val isPlaying get() = playWhenReady && playbackState == Player.STATE_READY
    override val mediaItemCount get() = items.size
    override val currentPeriodIndex get() = index
    /**
     * The position never advances, since nothing plays; it stays where the last seek or prepare
     * put it, unlike ExoPlayer, where it grows during playback.
     */
    override val contentPosition get() = positionMs
    /** Unknown: no media is loaded. */
    override val duration get() = C.TIME_UNSET
    /**
     * This is fixed at two renderers, video at index 0 and audio after it; ExoPlayer's default
     * renderers factory also builds text and metadata renderers.
     */
    override val rendererCount get() = 2
    override fun getRendererType(index: Int) = if (index == 0) C.TRACK_TYPE_VIDEO else C.TRACK_TYPE_AUDIO

    fun addListener(listener: Player.EventListener) { listeners += listener }
    fun addAudioListener(listener: AudioListener) { audioListeners += listener }
    /** No subtitles are decoded, so text outputs get no cues. */
    fun addTextOutput(output: TextOutput) {}

    override fun addMediaItems(mediaItems: List<MediaItem>) {
        val wasEmpty = items.isEmpty()
        items += mediaItems
        if (wasEmpty && items.isNotEmpty()) {
            listeners.toList().forEach { it.onMediaItemTransition(items[0], Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED) }
            if (playbackState == Player.STATE_ENDED) playbackState = Player.STATE_READY
        }
    }

    override fun prepare() {
        // This goes straight to READY, where ExoPlayer passes through STATE_BUFFERING first.
        if (playbackState == Player.STATE_IDLE) playbackState = if (items.isEmpty()) Player.STATE_ENDED else Player.STATE_READY
    }

    override fun prepare(mediaSource: ProgressiveMediaSource) {
        items.clear()
        index = 0
        positionMs = 0
        playbackState = Player.STATE_IDLE
        addMediaItems(listOf(mediaSource.mediaItem))
        prepare()
    }

    override fun play() {
        playWhenReady = true
    }

    override fun seekTo(windowIndex: Int, positionMs: Long) {
        // An index outside the playlist is ignored here, where ExoPlayer throws
        // IllegalSeekPositionException for a non-empty playlist.
        if (windowIndex !in items.indices) return
        this.positionMs = positionMs
        if (windowIndex != index) {
            index = windowIndex
            listeners.toList().forEach { it.onMediaItemTransition(items[index], Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) }
        }
        if (playbackState == Player.STATE_ENDED) playbackState = Player.STATE_READY
    }

    /** The next item; after the last one only when the whole list repeats. */
    override fun next() {
        when {
            index + 1 < items.size -> seekTo(index + 1, 0)
            repeatMode == Player.REPEAT_MODE_ALL -> seekTo(0, 0)
        }
    }

    override fun release() {
        playbackState = Player.STATE_IDLE
        listeners.clear()
        audioListeners.clear()
    }

    private fun playingChanged(wasPlaying: Boolean) {
        if (isPlaying != wasPlaying) listeners.toList().forEach { it.onIsPlayingChanged(isPlaying) }
    }

    class Builder(context: Context) {
        /**
         * This Builder drops every setting and passes none of them to the player it builds.
         */
        fun setVideoScalingMode(videoScalingMode: Int) = this
        fun setMediaSourceFactory(mediaSourceFactory: DefaultMediaSourceFactory) = this
        fun setTrackSelector(trackSelector: DefaultTrackSelector) = this
        fun setBandwidthMeter(bandwidthMeter: DefaultBandwidthMeter) = this
        fun build() = SimpleExoPlayer()
    }
}
