/*
 * On the main thread, sets the downloaded file as the call ringtone using the view's context, then
 * shows a success toast naming the item.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import com.welsalia.ringtonelibrary.data.bean.ring.RingDataBean
import com.welsalia.ringtonelibrary.moudle.base.RingtoneSetter
import toast.ToastUtil
import java.io.File

//设置铃声
class SetRingtoneTask(private val view:View,private val downFile:File,private val item:RingDataBean):Runnable {
    override fun run() {
        RingtoneSetter.setCallRingtone(
            view.context,
            downFile
        )
        // Reached only if setCallRingtone returns normally.
        ToastUtil.showSuccess(
            view.context,
            "已将" + item.title + "设置为来电铃声"
        )
    }
}
