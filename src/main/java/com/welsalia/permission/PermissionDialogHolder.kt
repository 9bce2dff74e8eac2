/*
 * Keeps the single rationale dialog shared by permission requests, and runs actions behind the
 * write-settings permission, showing refusals as a toast.
 */
package com.welsalia.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.rainy.dialog.CommonDialog
import com.welsalia.ringtonelibrary.moudle.ringtone.PermissionRequestFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import toast.ToastUtil

object PermissionDialogHolder {
    /**
     * Shared by every caller; assigning a new dialog replaces the earlier one.
     */
    lateinit var dialog: CommonDialog

    fun dismiss() {
        // Does nothing until a dialog has been assigned. Allowing state loss lets the dialog close
        // even after the fragment's state is saved.
        if (::dialog.isInitialized) dialog.dismissAllowingStateLoss()
    }

    /** Runs the action once the app may write system settings, asking for it first when needed. */
    fun requestPermission(fragment: Fragment, action: () -> Unit) {
        val context = fragment.requireContext()
        // Tied to the fragment's lifecycle, so the wait is cancelled if the fragment is destroyed.
        fragment.lifecycleScope.launch {
            // The action runs once for each value the flow emits. catch only handles errors raised
            // by the flow, not by the action, and shows the error's message as a toast.
            callbackFlow(PermissionRequestFlow(
                checkPermission = { Settings.System.canWrite(context) },
                context = context,
                description = "为了设置铃声，需要修改系统设置的权限",
                fragment = fragment,
                settingsIntent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:${context.packageName}")),
                refusedMessage = "您拒绝了修改系统设置权限，无法设置铃声"
            )).catch { ToastUtil.show(fragment, it.message!!) }.collect { action() }
        }
    }
}
