/*
 * Starts a ringtone download through the fragment and passes a RingtoneDownloadCallback that sets
 * the ringtone later; exceptions thrown while starting the download are only logged.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.widget.TextView
import com.welsalia.ringtonelibrary.data.bean.ring.RingDataBean
import logging.LoggerHolder

class PlayRingtoneAction(private val fragment:PlayFragment,private val view:TextView,private val item:RingDataBean):Function0<Unit> {
    override fun invoke() {
        try {
            fragment.downloadRingtone(
                view.context,
                item,
                RingtoneDownloadCallback(view, item)
            )
        } catch (e: Exception) {
            LoggerHolder.logger.log("error.msg==>>${e.message}")
        }
    }

}
