/*
 * Keeps the list in a RingtoneAdapter owned by the view model, so loaded rows outlive the
 * fragment's view. loadPage drives that adapter, and subclasses change only which request
 * loadRandomList makes.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.welsalia.ringtonelibrary.data.bean.ring.RingDataBean
import com.welsalia.ringtonelibrary.data.source.DataSource
import com.welsalia.ringtonelibrary.moudle.base.MYBaseViewModel

/** A ringtone list: loadRandomList fetches `page` (from 1); loadPage shows it. */
open class NewRingtoneListViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val dataSource: DataSource
) : MYBaseViewModel(app) {
    val adapter = RingtoneAdapter()
    /**
     * Read-only view of the rows the adapter currently holds.
     */
    val dataList: List<RingDataBean> get() = adapter.data
    /**
     * The last page loaded successfully. loadRandomList reads it, so loadPage sets it before
     * fetching.
     */
    var page = 1

    open suspend fun loadRandomList(): List<RingDataBean> = dataSource.ringApi.hotList(page).data.data

    /**
     * Page 1 replaces the list, later pages are appended; an empty page ends the load-more. A failed
     * request keeps the list and the page, and sets the load-more to fail so that it can be retried.
     */
    suspend fun loadPage(page: Int): List<RingDataBean> {
        val last = this.page
        // Example: on page 3, a failed request for page 4 restores 3, so the next load-more asks
        // for 4 again.
        this.page = page
        val list = runCatching { loadRandomList() }.getOrElse {
            this.page = last
            adapter.loadMoreModule.loadMoreFail()
            return emptyList()
        }
        if (page == 1) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        // An empty page 1 also ends load-more, leaving an empty list with no retry footer.
        if (list.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        return list
    }
}
