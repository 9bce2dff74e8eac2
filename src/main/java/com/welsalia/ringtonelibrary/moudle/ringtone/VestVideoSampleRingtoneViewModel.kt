/*
 * Reads the VideoBean passed under "item" once at construction. It keeps just the url, for the
 * player, and the id, for the ringtone request, and each falls back to an empty string.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.welsalia.ringtonelibrary.data.bean.video.VideoBean
import com.welsalia.ringtonelibrary.moudle.base.MYBaseViewModel

//视频素材 Sample 页面 ViewModel
class VestVideoSampleRingtoneViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
) : MYBaseViewModel(app) {

    val videoUrl: String
    val videoId: String

    init {
        val item: VideoBean? = savedStateHandle["item"]

        videoUrl = item?.url ?: ""
        videoId = item?.id ?: ""
    }
}
