// Stand-in for ExoPlayer 2's audio listener (not served here).
package com.google.android.exoplayer2.audio

interface AudioListener {
    fun onVolumeChanged(volume: Float) {}
}
