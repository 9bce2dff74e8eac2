/*
 * Written as a producer block for a channel flow: the collector receives a single Unit when the
 * permission is available, or the flow fails with RefusedPermissionError. While the user is in
 * settings, the rationale dialog sits in PermissionDialogHolder's shared slot. awaitReturn
 * suspends on the fragment's lifecycle until the page is resumed after having been paused.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.rainy.dialog.DialogBuilder
import com.welsalia.permission.PermissionDialogHolder
import com.welsalia.permission.PermissionRationaleDialog
import com.welsalia.ringtonelibrary.service.RefusedPermissionError
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sends Unit once the permission is held. If it is not, shows the rationale, opens the settings
 * screen and checks again when the page comes back; still not held ends the flow with
 * RefusedPermissionError(refusedMessage).
 */
class PermissionRequestFlow(
    private val checkPermission: () -> Boolean,
    private val context: Context,
    private val description: String,
    private val fragment: Fragment,
    private val settingsIntent: Intent,
    private val refusedMessage: String
) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Unit>) {
        // Checked first, so a permission already held sends at once, without the dialog or
        // settings.
        if (!checkPermission()) {
            PermissionDialogHolder.dialog = DialogBuilder.build(PermissionRationaleDialog(fragment, description))
            PermissionDialogHolder.dialog.show(fragment)
            // Settings opens over this page, so leaving pauses the fragment and coming back
            // resumes it.
            context.startActivity(settingsIntent)
            awaitReturn()
            PermissionDialogHolder.dismiss()
            // Checked again after the return; the exception ends the flow for its collector.
            if (!checkPermission()) throw RefusedPermissionError(refusedMessage)
        }
        scope.send(Unit)
        // Closed after the one value so that collection completes.
        scope.close()
    }

    private suspend fun awaitReturn() = suspendCancellableCoroutine { continuation ->
        var left = false
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Adding an observer to a resumed lifecycle replays ON_RESUME at once. Requiring a
                // pause first ignores that replay, so only a return from settings counts.
                if (event == Lifecycle.Event.ON_PAUSE) left = true
                if (event == Lifecycle.Event.ON_RESUME && left) {
                    // Removed before resuming, so later pause and resume cycles do nothing.
                    fragment.lifecycle.removeObserver(this)
                    continuation.resume(Unit)
                }
            }
        }
        fragment.lifecycle.addObserver(observer)
        // If the collector is cancelled while the user is away, the observer is removed and never
        // resumes the finished continuation.
        continuation.invokeOnCancellation { fragment.lifecycle.removeObserver(observer) }
    }
}
