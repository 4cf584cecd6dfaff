/*
 * Shows one exercise. It reads the id extra, asks the exercise repository for that exercise and,
 * in the callback, fills the toolbar title, the picture, the video player and the tag chips. The
 * player is created only once the exercise arrives and is released in onDestroy.
 */
package com.soldeto.exercise_details

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.soldeto.core.Injection
import com.soldeto.core.data.Exercise
import com.soldeto.core.util.ChipGroupBinding
import com.soldeto.core.util.ExerciseBinding.bindExerciseImage
import com.soldeto.core.util.PlayerViewBinding
import com.soldeto.core.util.base.BaseActivity

/** One exercise (extra "id"): its name, its video and picture, and its tags (equipment among them). */
class ExerciseDetailsActivity : BaseActivity() {

    /**
     * Lazy, so the lookup runs after setContentView, on first use in show or onDestroy.
     */
    private val playerView by lazy { findViewById<PlayerView>(R.id.player_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exercise_details_act)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // A missing extra gives id 0.
        Injection.provideExerciseRepository(this).getExercise(intent.getLongExtra("id", 0)) { show(it) }
    }

    private fun show(exercise: Exercise) {
        findViewById<Toolbar>(R.id.toolbar).title = exercise.name
        findViewById<ImageView>(R.id.image).bindExerciseImage(exercise)
        playerView.useController = false
        playerView.player = SimpleExoPlayer.Builder(this).build()
        PlayerViewBinding.bindVideo(playerView, exercise)
        ChipGroupBinding.bindTags(findViewById(R.id.cg_tags), exercise.tags, R.style.Spartan_Chip_Tag)
    }

    override fun onDestroy() {
        // player is null if show never ran, so the safe call skips release.
        playerView.player?.release()
        super.onDestroy()
    }
}
