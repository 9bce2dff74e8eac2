/*
 * Walks the user through the permissions a call-show feature needs and, once all are granted,
 * saves the chosen file's path as the call-show path and confirms with a toast. The steps run in a
 * fixed order: overlay permission, then notification-listener access, then the call-log and
 * phone-state runtime permissions. Each step is a suspend function that builds a `callbackFlow` on
 * the main dispatcher, and `run` chains them with `flatMapConcat`, so a step is started only after
 * the previous step's flow emits. A `RefusedPermissionError` or any other exception ends the chain
 * in `catch`, so the success collector is never reached in that case.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.welsalia.common.EventTracker
import com.welsalia.permission.PermissionDialogHolder
import com.welsalia.permission.PermissionRationaleDialog
import com.welsalia.permission.PermissionResultCallback
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.service.NotificationMonitorService
import com.welsalia.ringtonelibrary.service.RefusedPermissionError
import com.rainy.dialog.DialogBuilder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import logging.LoggerHolder
import permissions.PermissionChecker
import permissions.PermissionRequestBuilder
import permissions.PermissionUtils
import toast.ToastUtil
import util.PreferenceUtil

/** 来电秀权限申请流程 */
class CallShowSetupFlow(
    private val activity: VestVideoSampleCallInActivity,
    private val context: Context,
    private val file: File
) {
    /**
     * Each `Unit` reaching the end of the chain calls `SuccessCollector.emit`. An exception from
     * any step skips the remaining steps and goes to `RefusedErrorHandler` instead.
     */
    suspend fun run() {
        flowOf(Unit)
            .flatMapConcat { OverlayPermissionStep(activity, context)() }
            .flatMapConcat { NotificationPermissionStep(activity, context)() }
            .flatMapConcat { CallPermissionStep(activity)() }
            .catch { RefusedErrorHandler(activity)(it) }
            .collect(SuccessCollector(context, file, activity))
    }

    /** Step 1: 悬浮窗权限 */
    private class OverlayPermissionStep(
        private val activity: VestVideoSampleCallInActivity,
        private val context: Context
    ) {
        /**
         * The `Main` dispatcher applies only while the flow is built. `PermissionRequestFlow`,
         * including its `requireContext()` call and settings `Intent`, is constructed here, but
         * the flow is collected later in the collector's context.
         */
        suspend operator fun invoke(): Flow<Unit> = withContext(Dispatchers.Main) {
            OverlayPermissionFlow(activity, context).invoke()
        }

        /** 悬浮窗权限请求 Flow */
        private class OverlayPermissionFlow(
            private val activity: VestVideoSampleCallInActivity,
            private val context: Context
        ) {
            /**
             * The `package:` URI makes the overlay settings screen open for this app rather than
             * the general list. The check, rationale text and refused message are handed to
             * `PermissionRequestFlow`, which becomes the producer block of `callbackFlow`.
             */
            operator fun invoke(): Flow<Unit> = callbackFlow(PermissionRequestFlow(
                    checkPermission = OverlayPermissionCheck(activity),
                    context = activity.requireContext(),
                    description = "为了显示来电秀，需要悬浮窗权限，若您允许，请在新页面中允许${context.getString(R.string.app_name)}",
                    fragment = activity,
                    settingsIntent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${context.packageName}")
                    ),
                    refusedMessage = "您拒绝了悬浮窗权限，相关功能将不可用"
                ))

            /** 悬浮窗权限检查 */
            private class OverlayPermissionCheck(
                private val activity: VestVideoSampleCallInActivity
            ) : () -> Boolean {
                override fun invoke(): Boolean {
                    // Returns true once the user has allowed this app to draw over other apps.
                    return Settings.canDrawOverlays(activity.requireContext())
                }
            }
        }
    }

    /** Step 2: 通知权限 */
    private class NotificationPermissionStep(
        private val activity: VestVideoSampleCallInActivity,
        private val context: Context
    ) {
        suspend operator fun invoke(): Flow<Unit> = withContext(Dispatchers.Main) {
            NotificationPermissionFlow(activity, context).invoke()
        }

        /** 通知权限请求 Flow */
        private class NotificationPermissionFlow(
            private val activity: VestVideoSampleCallInActivity,
            private val context: Context
        ) {
            /**
             * Unlike the overlay step, this settings intent carries no package data, so it opens
             * the general notification-listener list where the user picks the app.
             */
            operator fun invoke(): Flow<Unit> = callbackFlow(PermissionRequestFlow(
                    checkPermission = NotificationListenerCheck(activity, context),
                    context = activity.requireContext(),
                    description = "为了显示来电秀，需要通知权限，若您允许，请在新页面中允许${context.getString(R.string.app_name)}",
                    fragment = activity,
                    settingsIntent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
                    refusedMessage = "您拒绝了通知权限，相关功能将不可用"
                ))

            /** 通知监听权限检查 */
            private class NotificationListenerCheck(
                private val activity: VestVideoSampleCallInActivity,
                private val context: Context
            ) : () -> Boolean {
                override fun invoke(): Boolean {
                    fun isEnabled(): Boolean {
                        // Reads the secure setting that lists enabled notification listeners as
                        // one string. It is null when nothing has ever been enabled, and that case
                        // counts as not enabled.
                        val packageNames = Settings.Secure.getString(
                            context.contentResolver,
                            "enabled_notification_listeners"
                        )
                        // Both checks are plain substring tests on the whole setting. Access
                        // counts as granted only when the string contains this app's package name
                        // and also the listener service's canonical class name.
                        if (packageNames == null || !packageNames.contains(context.packageName)) {
                            return false
                        }
                        // `canonicalName` is non-null for a named class such as this service,
                        // which is why `!!` is used here.
                        if (!packageNames.contains(NotificationMonitorService::class.java.canonicalName!!)) {
                            return false
                        }
                        return true
                    }
                    return isEnabled()
                }
            }
        }
    }

    /** Step 3: 通话记录 + 手机状态权限 */
    private class CallPermissionStep(
        private val activity: VestVideoSampleCallInActivity
    ) {
        suspend operator fun invoke(): Flow<Unit> = withContext(Dispatchers.Main) {
            CallPermissionFlow(activity).invoke()
        }

        /** 通话权限请求 Flow */
        private class CallPermissionFlow(
            private val activity: VestVideoSampleCallInActivity
        ) {
            /**
             * `run` gives `CallPermissionRequest.invoke` the `ProducerScope` as its receiver, so
             * the request can emit into this flow and suspend on it.
             */
            operator fun invoke(): Flow<Unit> = callbackFlow {
                CallPermissionRequest(activity).run {
                    invoke()
                }
            }

            /** 通话权限请求动作 */
            private class CallPermissionRequest(
                private val activity: VestVideoSampleCallInActivity
            ) {
                /**
                 * Declared as an extension on `ProducerScope` so the same scope can be wrapped in
                 * the granted signal and also held open with `awaitClose`.
                 */
                suspend fun ProducerScope<Unit>.invoke() {
                    val permissions = listOf(
                        Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.READ_PHONE_STATE
                    )
                    val onResult = PermissionGrantedSignal(this)
                    // The rationale dialog appears only when at least one of the two permissions
                    // is missing. The system request below is issued either way.
                    if (!PermissionChecker.hasPermissions(activity.requireContext(), permissions)) {
                        EventTracker.track(EventTracker.CALL_PERMISSION_REQUEST)
                        // The dialog is stored in the shared `PermissionDialogHolder.dialog`
                        // before being shown, replacing whatever dialog that holder referenced
                        // before.
                        PermissionDialogHolder.dialog = DialogBuilder.build(
                            PermissionRationaleDialog(
                                activity,
                                "为了正常使用来电秀功能，我们需要申请获取您来电时手机状态的权限"
                            )
                        )
                        PermissionDialogHolder.dialog.show(activity)
                    }
                    val request = PermissionRequestBuilder(activity.activity)
                    // Add each permission only once
                    for (permission in permissions) {
                        // The builder's permission list may already hold entries, so each
                        // permission is added only if `containsPermission` does not already find
                        // it.
                        if (PermissionUtils.containsPermission(permission, request.permissions)) {
                            continue
                        }
                        request.permissions.add(permission)
                    }
                    request.request(
                        PermissionResultCallback(
                            refuseAction = PermissionRefusedAction,
                            owner = activity,
                            onResult = onResult
                        )
                    )
                    // Keeps the producer suspended until the channel is closed or the collector
                    // cancels. `callbackFlow` throws an `IllegalStateException` if its block
                    // returns without this call.
                    awaitClose()
                }

                /** 权限拒绝动作 */
                object PermissionRefusedAction : () -> Nothing {
                    /**
                     * The `Nothing` return type marks this as always throwing. The thrown
                     * `RefusedPermissionError` is the type that `RefusedErrorHandler` turns into a
                     * toast.
                     */
                    override fun invoke(): Nothing {
                        throw RefusedPermissionError("您拒绝了赋予权限，相关功能将不可用")
                    }
                }

                /** 权限通过信号 */
                private class PermissionGrantedSignal(
                    private val scope: ProducerScope<Unit>
                ) : () -> Unit {
                    override fun invoke() {
                        // Called from the permission callback, outside any coroutine.
                        // `trySendBlocking` sends the `Unit` that lets the chain continue,
                        // blocking the calling thread if the channel buffer is full.
                        scope.trySendBlocking(Unit)
                    }
                }
            }
        }
    }

    /** 错误处理 */
    private class RefusedErrorHandler(
        private val activity: VestVideoSampleCallInActivity
    ) {
        /**
         * Every exception is logged. Only permission refusals are shown to the user, using the
         * message each `RefusedPermissionError` in this flow is built with.
         */
        operator fun invoke(e: Throwable) {
            LoggerHolder.logger.e(e)
            if (e is RefusedPermissionError) {
                ToastUtil.show(activity, e.message!!)
            }
        }
    }

    /** 成功收集器，保存文件路径 */
    private class SuccessCollector(
        private val context: Context,
        private val file: File,
        private val activity: VestVideoSampleCallInActivity
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // `File.toString()` yields the file's path as given, which is stored under the
            // `call_show_path` key.
            PreferenceUtil.putString(context, "call_show_path", file.toString())
            ToastUtil.show(activity, "设置来电秀成功")
        }
    }
}
