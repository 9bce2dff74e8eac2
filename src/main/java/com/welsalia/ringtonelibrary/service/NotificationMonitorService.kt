package com.welsalia.ringtonelibrary.service

import android.service.notification.NotificationListenerService

/** Declared as the app's notification listener; the call-show flow checks that it is enabled. */
class NotificationMonitorService : NotificationListenerService()
