/*
 * Lists every badge in BadgeUtil.badges as a row and marks each one earned or locked against the
 * number of logged workouts.
 */
package com.soldeto.badges

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.util.BadgeUtil
import com.soldeto.core.util.ImageBinding
import com.soldeto.core.util.base.BaseActivity
import org.kodein.di.generic.instance

/** Every badge, earned or not by the number of logged workouts (ActivityNavigationUtil.startActivityBadges). */
class BadgesActivity : BaseActivity() {

    private val logRepository: LogRepository by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.badges_act)
        val list = findViewById<ViewGroup>(R.id.list)
        // Read once, so the rows are not updated if more workouts are logged while the screen is
        // open.
        val count = logRepository.getCount()
        for (badge in BadgeUtil.badges) {
            val row = layoutInflater.inflate(R.layout.badges_item, list, false)
            // A badge is earned when its threshold is at most the count. With 10 logged workouts,
            // a badge needing 10 is earned, while one needing 11 stays locked and is drawn at 40%
            // opacity.
            val earned = badge.workoutsDone <= count
            ImageBinding.bindAssetImage(row.findViewById<ImageView>(R.id.ivBadge), "badges/" + badge.image)
            row.findViewById<TextView>(R.id.tvBadge).text =
                getString(if (earned) R.string.badges_earned else R.string.badges_locked, badge.workoutsDone)
            row.alpha = if (earned) 1f else 0.4f
            list.addView(row)
        }
    }
}
