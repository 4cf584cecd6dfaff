package com.soldeto.workout_create

import androidx.fragment.app.Fragment

/** A screen of CreateWorkoutActivity; the activity's FAB shows the action it gives (none: hidden). */
abstract class CreateWorkoutFragment : Fragment() {

    abstract fun getFab(): FabModel?

    override fun onResume() {
        super.onResume()
        (activity as CreateWorkoutActivity).showFab(getFab())
    }

    class FabModel(val icon: Int, val onClick: () -> Unit)
}
