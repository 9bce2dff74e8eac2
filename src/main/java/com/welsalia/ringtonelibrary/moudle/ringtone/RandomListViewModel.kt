/*
 * Supplies the random list to the shared ringtone list logic by shuffling the first page of the
 * hot list.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.welsalia.ringtonelibrary.data.bean.ring.RingDataBean
import com.welsalia.ringtonelibrary.data.source.DataSource
import com.google.gson.Gson
import logging.LoggerHolder

class RandomListViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val dataSource: DataSource
) : NewRingtoneListViewModel(app, savedStateHandle,dataSource) {
    /**
     * Only page 1 is fetched, so picks never come from later pages, and take(10) returns fewer
     * items when that page is shorter. The log writes the existing dataList as JSON, not the new
     * picks.
     */
    override suspend fun loadRandomList(): List<RingDataBean> {
        val randomList=dataSource.ringApi.hotList(1).data.data
        return randomList.shuffled().take(10).also {
            LoggerHolder.logger.d("上一次随机数据==>>${Gson().toJson(dataList)}")
        }
    }
}
