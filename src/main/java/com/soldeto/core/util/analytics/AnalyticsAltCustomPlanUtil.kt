/*
 * Logs custom-plan failures and edits through the injected Analytics. Each method only picks an
 * event name and packs its arguments into a Bundle.
 */
package com.soldeto.core.util.analytics

import android.content.Context
import androidx.core.os.bundleOf
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class AnalyticsAltCustomPlanUtil(context: Context) : KodeinAware {

    override val kodein by kodein(context)

    private val analytics: Analytics by instance()

    /**
     * This method and the next two send the identical alternative_cp_error_log event with the same
     * message and internal_error_code keys. The three are told apart only by the values passed in.
     */
    fun logAltCustomPlanError(message: String, errorCode: Int) {
        analytics.event(
            EVENT_ALT_CP, bundleOf(
                PROP_ALT_CP_MESSAGE to message,
                PROP_ALT_CP_ERROR_CODE to errorCode
            )
        )
    }

    fun logEditCustomPlan() {
        analytics.event(EVENT_EDIT_CP)
    }

    fun logAfterAltCustomPlanResponseTime(message: String, errorCode: Int) {
        analytics.event(
            EVENT_ALT_CP, bundleOf(
                PROP_ALT_CP_MESSAGE to message,
                PROP_ALT_CP_ERROR_CODE to errorCode
            )
        )
    }

    fun logInvalidCustomPlanResponseData(message: String, errorCode: Int) {
        analytics.event(
            EVENT_ALT_CP, bundleOf(
                PROP_ALT_CP_MESSAGE to message,
                PROP_ALT_CP_ERROR_CODE to errorCode
            )
        )
    }

    /**
     * Uses its own event and puts the text under error_message, not under the message key used by
     * the methods above.
     */
    fun logEditCustomPlanError(message: String) {
        analytics.event(
            EVENT_EDIT_CP_ERROR, bundleOf(
                MSG_EDIT_ERROR to message
            )
        )
    }

    companion object {
        const val EVENT_ALT_CP = "alternative_cp_error_log"
        const val EVENT_EDIT_CP = "edit_custom_plan"
        const val EVENT_EDIT_CP_ERROR = "edit_custom_plan_error"

        const val PROP_ALT_CP_MESSAGE = "message"

        const val PROP_ALT_CP_ERROR_CODE = "internal_error_code"

        /**
         * Values for the internal_error_code property, spaced 100 apart from 1000 to 1400.
         */
        const val PROP_ALT_CP_EC_TIME_OUT = 1000
        const val PROP_ALT_CP_EC_RESPONSE_TIME = 1100
        const val PROP_ALT_CP_EC_BODY_CONTENT = 1200
        const val PROP_ALT_CP_EC_RESPONSE_DATA = 1300
        const val PROP_ALT_CP_EC_RESPONSE_CODE = 1400

        const val MSG_ALT_CP_TIMEOUT = "Spartan Time Out"
        const val MSG_ALT_CP_BODY_CONTENT = "Invalid Body Content"
        const val MSG_ALT_CP_RESPONSE_DATA = "Invalid Response Data"

        const val MSG_EDIT_ERROR = "error_message"

    }
}
