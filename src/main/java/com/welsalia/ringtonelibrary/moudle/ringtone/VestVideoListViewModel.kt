/*
 * Pages through videos for the id passed in saved state: each load requests the inherited page for
 * videoId, records the reported total in pageTotal and returns only the inner list.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.welsalia.ringtonelibrary.data.bean.video.VideoBean
import com.welsalia.ringtonelibrary.data.source.DataSource
import com.welsalia.ringtonelibrary.moudle.base.MYBaseListViewModel

class VestVideoListViewModel(app: Application, savedStateHandle: SavedStateHandle, val dataSource: DataSource) : MYBaseListViewModel(app) {

    val pageTotal = savedStateHandle.getLiveData("pageTotal", 58)
    val videoId: String = savedStateHandle.get<String>("id") ?: ""

    override suspend fun loadVideos(): List<VideoBean>? {
        return dataSource.videoApi.videoList(videoId, page).data.also {
            // postValue works from any thread, so the loader does not need to switch to main
            // first.
            pageTotal.postValue(it.total)
        }.data
    }
}
