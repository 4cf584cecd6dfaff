/*
 * Binds exercise images and a lock overlay into views. Each image adapter first looks for a
 * bundled asset built from its folder, the exercise's rawName and .jpg, and loads it through
 * ImageBinding; only when that asset is missing does it fall back to the exercise's remote URL. A
 * null exercise leaves the image view unchanged.
 */
package com.soldeto.core.util

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.soldeto.core.data.Exercise
import com.soldeto.core.util.ImageBinding.bindAssetImage
import com.soldeto.core.util.ImageBinding.bindUrlImage
import kotlin.jvm.JvmStatic
import timber.log.Timber

object ExerciseBinding {

    private const val ASSET_FOLDER_EXERCISE_IMAGE = "exercise/image/"
    private const val ASSET_FOLDER_EXERCISE_MUSCLE_IMAGE = "exercise/muscle_image/"

    @BindingAdapter("app:exerciseImage")
    @JvmStatic
    fun ImageView.bindExerciseImage(exercise: Exercise?) {
        exercise?.let {
            // For a rawName of squat this checks exercise/image/squat.jpg.
            val assetPath = ASSET_FOLDER_EXERCISE_IMAGE + it.rawName + ".jpg"

            if (FileUtil.assetPathExists(context, assetPath)) {
                bindAssetImage(this, assetPath)
            } else {
                bindUrlImage(this, exercise.imageUrl)
            }
        }
    }

    @BindingAdapter("app:exerciseMuscleImage")
    @JvmStatic
    fun ImageView.bindExerciseMuscleImage(exercise: Exercise?) {
        exercise?.let {
            val assetPath = ASSET_FOLDER_EXERCISE_MUSCLE_IMAGE + it.rawName + ".jpg"

            if (FileUtil.assetPathExists(context, assetPath)) {
                bindAssetImage(this, assetPath)
            } else {
                bindUrlImage(this, exercise.muscleImageUrl)
            }
        }
    }

    @BindingAdapter("app:exerciseLibraryCardOverlay", "app:exercisePurchasedCardOverlay")
    @JvmStatic
    fun ConstraintLayout.bindExerciseLibraryCardOverlay(exercise: Exercise, isPurchased: Boolean?) {
        Timber.e("bindExerciseLibraryCardOverlay $isPurchased")
        // The overlay shows only when kind equals CONTENT_LOCKED and isPurchased is exactly false;
        // a null isPurchased hides it just as true does.
        visibility = if (exercise.kind == ConstantsUtil.CONTENT_LOCKED && isPurchased == false) View.VISIBLE else View.GONE
    }
}
