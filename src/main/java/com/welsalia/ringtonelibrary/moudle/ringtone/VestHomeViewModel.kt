/*
 * Loads the home page's hot word and type list, first as soon as the view model is created and
 * again on each load call.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.ringtonelibrary.data.bean.ring.TypeListBean
import com.welsalia.ringtonelibrary.data.source.DataSource
import com.welsalia.ringtonelibrary.moudle.base.MYBaseViewModel
import kotlinx.coroutines.launch

class VestHomeViewModel(app: Application, private val dataSource: DataSource) : MYBaseViewModel(app) {
    val hotWord = MutableLiveData<String>()
    val types = MutableLiveData<List<TypeListBean>>()

    init {
        load()
    }

    /** A failed request keeps what is shown; a refresh asks again. */
    fun load() = viewModelScope.launch {
        // Both requests share one runCatching, so a failing hot word also skips the types.
        runCatching {
            // Set directly because viewModelScope runs on the main thread.
            hotWord.value = dataSource.ringApi.hotWord().data
            types.value = dataSource.ringApi.types().data
        }
    }
}
