/*
 * Holds one growing video list for a page to observe. Subclasses override loadVideos to fetch the
 * page whose number is in page.
 */
package com.welsalia.ringtonelibrary.moudle.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.ringtonelibrary.data.bean.video.VideoBean
import kotlinx.coroutines.launch

/** Pages through loadVideos: the first page replaces the list, each next page is appended; a failed page changes nothing. */
open class MYBaseListViewModel(app: Application) : MYBaseViewModel(app) {
    var page = 0
    val videos = MutableLiveData<List<VideoBean>>()

    open suspend fun loadVideos(): List<VideoBean>? = null

    fun loadFirstPage() = load(0)

    fun loadNextPage() = load(page + 1)

    private fun load(next: Int) = viewModelScope.launch {
        val last = page
        // Set before fetching because loadVideos reads it, and put back on failure so that the
        // same page is asked for again.
        page = next
        val loaded = runCatching { loadVideos() }.getOrElse { page = last; return@launch }.orEmpty()
        // E.g. 10 shown plus 10 from page 2 gives 20, while loading page 0 drops the old items.
        videos.value = (if (next == 0) emptyList() else videos.value.orEmpty()) + loaded
    }
}
