/*
 * Checks the write-settings permission and, when it is missing, sends the user to the system
 * screen for it.
 */
package com.welsalia.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import org.koin.core.context.GlobalContext

object AppPermissionUtil {
    /** True when the app may write system settings; else opens the system screen to allow it. */
    fun requestWriteSettings(): Boolean {
        // This is the Context bound in Koin at startup, which RingtoneApplication registers as the
        // Application.
        val context = GlobalContext.get().get<Context>()
        if (Settings.System.canWrite(context)) return true
        // NEW_TASK is required because the context is not an activity.
        context.startActivity(
            Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        // Returns before the user decides, so callers must check again later.
        return false
    }
}
