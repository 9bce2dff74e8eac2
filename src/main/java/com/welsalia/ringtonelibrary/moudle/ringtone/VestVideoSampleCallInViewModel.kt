/*
 * Exposes the video passed under "item" in saved state, plus its url, which falls back to an empty
 * string when no item is present.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.welsalia.ringtonelibrary.data.bean.video.VideoBean
import com.welsalia.ringtonelibrary.moudle.base.MYBaseViewModel

class VestVideoSampleCallInViewModel(app: Application, savedStateHandle: SavedStateHandle) : MYBaseViewModel(app) {
    val video: VideoBean? = savedStateHandle["item"]

    val videoUrl = video?.url ?: ""

}
