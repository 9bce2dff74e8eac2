/*
 * Takes the chosen ringtone file and goes through PermissionDialogHolder first, handing it a
 * SetRingtoneAction for that file to run.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import com.welsalia.permission.PermissionDialogHolder
import java.io.File

class RequestSetRingtoneAction(private val activity: VestDownloadActivity) : Function1<File, Unit> {
    override fun invoke(item: File) {
        PermissionDialogHolder.requestPermission(activity, SetRingtoneAction(activity, item))
    }
}
