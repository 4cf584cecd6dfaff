/*
 * Optional start and end position percents and times, all null by default.
 */
package com.soldeto.core.util.analytics.analytics_monetization

data class MonetizationAnalyticsDragData(
    val startPositionPercent: Int? = null,
    val startTime: Long? = null,
    val endPositionPercent: Int? = null,
    val endTime: Long? = null
)
