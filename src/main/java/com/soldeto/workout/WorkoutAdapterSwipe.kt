package com.soldeto.workout

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Three pages: the current exercise in the middle, empty pages either side to swipe back (0) or next (2). */
class WorkoutAdapterSwipe(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = if (position == 1) WorkoutCurrentFragment() else Fragment()
}
