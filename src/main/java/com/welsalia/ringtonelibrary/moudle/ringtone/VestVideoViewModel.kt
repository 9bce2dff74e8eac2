/*
 * Fetches the video tab list from dataSource once, when the view model is created, and keeps it in
 * videoTabList.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.welsalia.ringtonelibrary.data.source.DataSource
import com.welsalia.ringtonelibrary.moudle.base.MYBaseViewModel

class VestVideoViewModel(app: Application, savedStateHandle: SavedStateHandle, dataSource: DataSource) : MYBaseViewModel(app) {

    val videoTabList = dataSource.videoTabList()

}
