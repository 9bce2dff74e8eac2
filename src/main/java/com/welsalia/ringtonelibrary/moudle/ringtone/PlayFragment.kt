/*
 * Base for pages that download a ringtone before acting on it. The download runs on the IO
 * dispatcher in the fragment's lifecycle scope, so it is cancelled when the fragment is destroyed.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.ringtonelibrary.data.bean.ring.RingDataBean
import com.welsalia.ringtonelibrary.moudle.utils.downloadFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class PlayFragment : BaseVMFragment() {
    /** Downloads the item's sound into the download folder, then hands the file on (off the main thread); a failed download hands on nothing. */
    fun downloadRingtone(context: Context, item: RingDataBean, onDownloaded: (File) -> Unit) {
        // runCatching also catches cancellation, so the callback is simply skipped then.
        lifecycleScope.launch(Dispatchers.IO) { runCatching { downloadFile(item.audioUrl) }.onSuccess(onDownloaded) }
    }
}
