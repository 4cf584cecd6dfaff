// Stand-in for ExoPlayer 2's subtitle cue (not served here).
package com.google.android.exoplayer2.text

class Cue(val text: CharSequence)
