/*
 * Bridges download completion to the UI thread by posting a SetRingtoneTask, built from the held
 * view and item, to a main-looper Handler.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.os.Handler
import android.os.Looper
import android.view.View
import com.welsalia.ringtonelibrary.data.bean.ring.RingDataBean
import java.io.File

//铃声下载完成后在主线程设置铃声
class RingtoneDownloadCallback(private val view:View,private val item:RingDataBean):
    Function1<File, Unit>{
    override fun invoke(downFile: File) {
        Handler(Looper.getMainLooper()).post(SetRingtoneTask(view, downFile, item))
    }

}
