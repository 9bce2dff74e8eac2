/*
 * Pages through the ringtones of one type, read once from saved state under item.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.welsalia.ringtonelibrary.data.bean.ring.RingDataBean
import com.welsalia.ringtonelibrary.data.bean.ring.TypeListBean
import com.welsalia.ringtonelibrary.data.source.DataSource

class VestRankDetailNewViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val dataSource: DataSource
) : NewRingtoneListViewModel(app, savedStateHandle, dataSource) {
    /**
     * Null when no item was passed; requests then carry an empty id.
     */
    val item: TypeListBean? = savedStateHandle["item"]

    override suspend fun loadRandomList(): List<RingDataBean> =
        dataSource.ringApi.typeList(item?.id.orEmpty(), page).data.data
}
