// Stand-in for ExoPlayer 2's track selector (not served here): the stand-in player renders no tracks,
// so there is nothing to select or disable.
package com.google.android.exoplayer2.trackselection

import android.content.Context

class DefaultTrackSelector(context: Context) {
    fun setParameters(parametersBuilder: ParametersBuilder) {}

    class ParametersBuilder(context: Context) {
        fun setRendererDisabled(rendererIndex: Int, disabled: Boolean) = this
    }
}
