/*
 * Loads the single video shown on one pager page. The typeId and position come from saved state,
 * defaulting to "" and 0. The init block calls videoList with them and 1 once, when the view model
 * is created. It puts the first result into videoLiveData, the live data the page fragment
 * observes.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.ringtonelibrary.data.bean.video.VideoBean
import com.welsalia.ringtonelibrary.data.source.DataSource
import com.welsalia.ringtonelibrary.moudle.base.MYBaseViewModel
import kotlinx.coroutines.launch

class VestVideoDetailItemViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    dataSource: DataSource
) : MYBaseViewModel(app) {
    val typeId: String = savedStateHandle["typeId"] ?: ""
    val position: Int = savedStateHandle["position"] ?: 0
    /**
     * This live data is kept in the SavedStateHandle under "data", so any value it holds is stored
     * with the saved state. The init request still runs on each new view model.
     */
    val videoLiveData = savedStateHandle.getLiveData<VideoBean>("data")
    init {
        viewModelScope.launch {
            val data = runCatching {
                dataSource.videoApi.videoList(
                    typeId,
                    position,
                    1
                ).data
            }.getOrNull() ?: return@launch
            // Keeps only the first entry; a failed request or an empty list leaves the page without a video.
            videoLiveData.value = data.data.firstOrNull() ?: return@launch
        }
    }

}
