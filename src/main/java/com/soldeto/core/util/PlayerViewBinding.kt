/*
 * Binds an Exercise to a PlayerView and plays its video on a loop. bindVideo first looks for a
 * bundled asset and otherwise falls back to a file in the exercise video folder. It builds a
 * progressive media source for that Uri and prepares the player already attached to the view. If
 * no player is attached, the call does nothing.
 */
package com.soldeto.core.util

import android.graphics.Color
import android.net.Uri

import androidx.databinding.BindingAdapter

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.soldeto.core.R
import com.soldeto.core.data.Exercise

import java.io.File
import java.io.IOException

object PlayerViewBinding {

    @BindingAdapter("app:video")
    @JvmStatic
    fun bindVideo(view: PlayerView, exercise: Exercise?) {
        if(exercise != null && view.player != null) {
            view.setShutterBackgroundColor(Color.WHITE)
            // Check video file in Assets
            val assets = view.resources.assets
            // Example: rawName "squat" gives "exercise/video/squat.mp4".
            val assetPath = "exercise/video/" + exercise.rawName + ".mp4"
            val isInAssets = try {
                // Opening and closing the stream only tests whether the asset exists; an
                // IOException means it is not bundled.
                assets.open(assetPath).close()
                true
            } catch (exception: IOException) {
                false
            }

            // The fallback file is named with rawName alone, without the ".mp4" used in the asset
            // path.
            val uri = if(isInAssets) Uri.parse("file:///android_asset/$assetPath") else Uri.fromFile(File(
                FileUtils.getExerciseVideoFolder(view.context), exercise.rawName))


            val dataSourceFactory = DefaultDataSourceFactory(
                view.context,
                Util.getUserAgent(view.context, view.context.getString(R.string.appName))
            )

            val source = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)


            // The player must be an ExoPlayer because it is cast to call prepare. REPEAT_MODE_ONE
            // loops the single video, and playWhenReady starts it once prepared.
            view.player?.let {
                it.repeatMode = Player.REPEAT_MODE_ONE
                (it as ExoPlayer).prepare(source)
                it.playWhenReady = true
            }
        }
    }

}
