package com.soldeto.workout_notification

import android.os.Bundle
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.analytics.AnalyticsNotificationUtil
import com.soldeto.core.util.base.BaseActivity
import org.kodein.di.generic.instance

/**
 * Opened by the plan-day reminder (NotificationTrainingReceiver): counts the open and shows the
 * plan page, where the day's workout starts.
 */
class NotificationTrainingActivity : BaseActivity() {

    private val notificationAnalytics: AnalyticsNotificationUtil by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationAnalytics.notificationWorkoutOpen()
        ActivityNavigationUtil.startActivityMain(this, "plans", false)
        finish()
    }
}
