/*
 * Turns event names into log lines that start with "event: ".
 */
package com.welsalia.common

import android.content.Context
import logging.LoggerHolder

/** Records user events through the logger; no analytics service is part of this app. */
object EventTracker {
    const val CALL_PERMISSION_REQUEST = "call_permission_request"
    private const val SETTING = "setting"

    fun track(event: String) {
        LoggerHolder.logger.log("event: $event")
    }

    /**
     * Logs "event: setting " followed by the app's package name.
     */
    fun track_setting(context: Context) {
        track("$SETTING ${context.packageName}")
    }
}
