/*
 * Passes each event name and its bundle unchanged to a Facebook AppEventsLogger created once for
 * the given context.
 */
package com.soldeto.core.util.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

/** Events for Facebook app events. */
class FacebookUtil(context: Context) {
    private val logger = AppEventsLogger.newLogger(context)

    fun event(event: String, bundle: Bundle?) {
        logger.logEvent(event, bundle)
    }
}
