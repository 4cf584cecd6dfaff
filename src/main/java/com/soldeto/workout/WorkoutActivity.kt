package com.soldeto.workout

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.navigation.findNavController
import com.soldeto.core.util.base.BaseActivity

/**
 * Hosts the workout screens (workout_nav) for the workout in the extras "id" and "from_plan", and
 * speaks the player's announcements.
 */
class WorkoutActivity : BaseActivity() {

    private var tts: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.workout_act)
        if (savedInstanceState == null) {
            findNavController(R.id.navHostWorkout).setGraph(R.navigation.workout_nav)
        }
    }

    fun setupTTS() {
        if (tts == null) tts = TextToSpeech(this) {}
    }

    fun speakTTS(text: String) {
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
    }

    fun stopTTS() {
        tts?.stop()
    }

    override fun onDestroy() {
        tts?.shutdown()
        super.onDestroy()
    }
}
