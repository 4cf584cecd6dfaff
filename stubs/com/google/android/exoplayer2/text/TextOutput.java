// Stand-in for ExoPlayer 2's subtitle output (not served here): the stand-in player decodes no
// subtitles, so it never sends cues.
package com.google.android.exoplayer2.text;

import java.util.List;

public interface TextOutput {
    void onCues(List<Cue> cues);
}
