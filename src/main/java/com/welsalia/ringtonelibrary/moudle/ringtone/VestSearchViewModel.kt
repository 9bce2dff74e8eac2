/*
 * Adds a keyword to the ringtone list. searchText and defaultSearchText pick the keyword, and
 * search reloads page 1 through loadPage.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.ringtonelibrary.data.bean.ring.RingDataBean
import com.welsalia.ringtonelibrary.data.source.DataSource
import kotlinx.coroutines.launch

class VestSearchViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val dataSource: DataSource
) : NewRingtoneListViewModel(app, savedStateHandle, dataSource) {
    val searchText = MutableLiveData("")
    /**
     * Taken from the hotWord saved-state entry; null when that entry is absent.
     */
    val defaultSearchText = MutableLiveData<String?>(savedStateHandle["hotWord"])
    /**
     * search resets this to false once page 1 has loaded; nothing here sets it to true.
     */
    val searchLoading = MutableLiveData(false)

    fun search() = viewModelScope.launch {
        // Page 1 replaces the list, so results for a new keyword never mix with the old ones.
        loadPage(1)
        searchLoading.value = false
    }

    /** Searches the typed text, or the default word when nothing is typed. */
    override suspend fun loadRandomList(): List<RingDataBean> {
        val keyword = searchText.value.orEmpty().ifEmpty { defaultSearchText.value.orEmpty() }
        // With both texts empty, no request is made and the empty page ends load-more.
        return if (keyword.isEmpty()) emptyList() else dataSource.ringApi.search(keyword, page).data.data
    }
}
