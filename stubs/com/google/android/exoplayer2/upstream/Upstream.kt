// Stand-in for ExoPlayer 2's data sources and bandwidth meter (not served here): nothing is loaded.
package com.google.android.exoplayer2.upstream

import android.content.Context

class DefaultDataSourceFactory(context: Context, userAgent: String)

class DefaultBandwidthMeter private constructor() {
    class Builder(context: Context) {
        fun build() = DefaultBandwidthMeter()
    }
}
