// Stand-in for ExoPlayer 2's PlayerView (not served here; rendering is not rebuilt): a plain FrameLayout
// that holds its player and shows its shutter colour, with no controller or subtitle view.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

class PlayerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var player: Player? = null
    var useController = true
    val subtitleView: View? = null

    fun setShutterBackgroundColor(color: Int) = setBackgroundColor(color)

    fun onResume() {}

    fun onPause() {}
}
