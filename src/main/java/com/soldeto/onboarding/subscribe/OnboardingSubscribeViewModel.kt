/*
 * Backs the onboarding subscribe screen: it parses the remote-config reviews JSON into review list
 * items, exposes the remote "reviews enabled" flag and holds scroll, drag and click state for
 * analytics. setupReviewItems reads tabletMargin while it builds the items, so assign the margin
 * first. reviewItems is never cleared, so a second call to setupReviewItems appends every review
 * again. Drag data is collected in userDraggingEvents and userReviewsDraggingEvents, and
 * populateUserDraggingBundles turns it into JSONObject lists for sending.
 */
package com.soldeto.onboarding.subscribe

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.soldeto.core.data.source.RemoteConfigRepository
import com.soldeto.core.util.analytics.analytics_monetization.MonetizationAnalyticsDragData
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class OnboardingSubscribeViewModel(
    application: Application
) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein(application)

    private val remoteConfig by instance<RemoteConfigRepository>()

    val reviewItems = mutableListOf<OnboardingSubscribeReviewItem>()

    private var rcReviews: OnboardingSubscribeReviews? = null

    /**
     * Parses with a new Gson each call and overwrites any earlier rcReviews.
     */
    private fun rcReviewsFromJson() {
        Gson().apply {
            rcReviews = fromJson(remoteConfig.reviewsJson, OnboardingSubscribeReviews::class.java)
        }
    }

    /**
     * Reviews with a null id are skipped, and each kept id passes through toInt(). Items are
     * appended to what reviewItems already holds.
     */
    fun setupReviewItems() {
        rcReviewsFromJson()
        rcReviews?.reviews?.forEach { model ->
            model.id?.let {
                // tabletMargin is copied as it is now, so later changes to it do not reach
                // existing items.
                reviewItems.add(OnboardingSubscribeReviewItem(model.id!!.toInt(), model.user, model.date, model.title, model.content, tabletMargin))
            }
        }
        // Only the final item gets isLast set. With no valid reviews nothing is flagged.
        if (reviewItems.isNotEmpty()) reviewItems.last().isLast = true
    }

    /**
     * Assign this before setupReviewItems, or the items get null.
     */
    var tabletMargin: Int? = null

    /**
     * Read once at construction, so observers follow the LiveData instance the repository returned
     * at that time.
     */
    val reviewsEnabled: MutableLiveData<Boolean> = remoteConfig.reviewsEnabled

    var initialPercentage = 0
    var initialHorizontalPercentage = 0

    var scrollPercent = 0
    var horizontalScrollPercent = 0
    var scrolledToBottom = false
    var scrolledToEnd = false

    /**
     * Raw drags for the main scroll, turned into userDraggingEventsList by
     * populateUserDraggingBundles.
     */
    val userDraggingEvents = mutableListOf<MonetizationAnalyticsDragData>()
    var startDragTime = 0L
    var endDragTime = 0L

    val userDraggingEventsList = mutableListOf<JSONObject>()

    val userReviewsDraggingEvents = mutableListOf<MonetizationAnalyticsDragData>()
    val userReviewsDraggingEventsList = mutableListOf<JSONObject>()

    var lastClickedSku: String? = null

    // An event is only recorded when its start position differs from the last recorded one
    fun populateUserDraggingBundles() {
        // The check is against the last entry only, so start positions 10, 10, 20, 10 give 10, 20,
        // 10. Source lists are not cleared, so a later call goes through the old events again.
        userDraggingEvents.forEach { element ->
            val elementObject = JSONObject().apply {
                put("start_position_percent", element.startPositionPercent)
                put("start_time", element.startTime)
                put("end_position_percent", element.endPositionPercent)
                put("end_time", element.endTime)
            }
            if (userDraggingEventsList.lastIndex != -1) {
                if (userDraggingEventsList[userDraggingEventsList.lastIndex]["start_position_percent"] != element.startPositionPercent)
                    userDraggingEventsList.add(elementObject)
            } else userDraggingEventsList.add(elementObject)
        }

        // The reviews carousel follows the same rule but has its own output list.
        userReviewsDraggingEvents.forEach { element ->
            val elementObject = JSONObject().apply {
                put("start_position_percent", element.startPositionPercent)
                put("start_time", element.startTime)
                put("end_position_percent", element.endPositionPercent)
                put("end_time", element.endTime)
            }
            if (userReviewsDraggingEventsList.lastIndex != -1) {
                if (userReviewsDraggingEventsList[userReviewsDraggingEventsList.lastIndex]["start_position_percent"] != element.startPositionPercent)
                    userReviewsDraggingEventsList.add(elementObject)
            } else userReviewsDraggingEventsList.add(elementObject)
        }
    }
}
