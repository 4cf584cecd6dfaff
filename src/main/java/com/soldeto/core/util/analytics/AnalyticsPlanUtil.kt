package com.soldeto.core.util.analytics

import android.content.Context
import androidx.core.os.bundleOf
import com.soldeto.core.data.Plan
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/** Training-plan events. */
class AnalyticsPlanUtil(context: Context) : KodeinAware {
    override val kodein: Kodein by kodein(context)

    private val analytics: Analytics by instance()

    /** A plan started from its details screen, after duration seconds there. */
    fun planStart(duration: Long, planId: Long?) {
        analytics.event(EVENT_PLAN_START, bundleOf(Analytics.PROP_DURATION to duration, Analytics.PROP_PLAN_ID to planId))
    }

    /** A custom plan started at the end of the onboarding. */
    fun planStart(plan: Plan) {
        analytics.event(EVENT_PLAN_START, bundleOf(Analytics.PROP_PLAN_ID to plan.appId, Analytics.PROP_TYPE to plan.kind))
    }

    /** A rest day taken; day counts from 1. */
    fun planRestDay(planId: Long, isCustom: Boolean, day: Int) {
        analytics.event(EVENT_PLAN_REST_DAY, bundleOf(
            Analytics.PROP_PLAN_ID to planId, Analytics.PROP_TYPE to if (isCustom) "custom" else "regular", Analytics.PROP_VALUE to day))
    }

    companion object {
        const val EVENT_PLAN_START = "plan_start"
        const val EVENT_PLAN_REST_DAY = "plan_rest_day"
    }
}
