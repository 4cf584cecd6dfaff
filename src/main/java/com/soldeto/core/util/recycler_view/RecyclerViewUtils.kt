package com.soldeto.core.util.recycler_view

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

object RecyclerViewUtils {
    /** Hides the button while the list scrolls down and shows it again on the way up. */
    @JvmStatic
    fun hideFabOnScrollListener(fab: FloatingActionButton) = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) fab.hide() else if (dy < 0) fab.show()
        }
    }
}
