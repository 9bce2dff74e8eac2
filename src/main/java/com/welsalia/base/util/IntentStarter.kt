/*
 * Starts an activity with extras and flags gathered beforehand; both stay on the object between
 * starts.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

class IntentStarter(private val activity: Activity) {
    /**
     * OR-ed into the intent's flags; the default of 0 adds none.
     */
    var flags = 0
    private val extras = Bundle()

    fun putExtra(key: String, value: Any?) {
        extras.putAll(bundleOf(key to value))
    }

    fun startActivity(target: Class<out Activity>, options: Bundle?) {
        activity.startActivity(Intent(activity, target).addFlags(flags).putExtras(extras), options)
    }
}
