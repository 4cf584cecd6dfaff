// Stand-in for ExoPlayer 2's media sources (not served here): a progressive source is just the item
// it plays, as the stand-in player loads nothing.
package com.google.android.exoplayer2.source

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class DefaultMediaSourceFactory(context: Context)

class ProgressiveMediaSource private constructor(val mediaItem: MediaItem) {
    class Factory(dataSourceFactory: DefaultDataSourceFactory) {
        fun createMediaSource(uri: Uri) = ProgressiveMediaSource(MediaItem.Builder().setUri(uri).build())
    }
}
