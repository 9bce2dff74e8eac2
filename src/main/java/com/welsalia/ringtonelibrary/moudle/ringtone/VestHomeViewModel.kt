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

    fun load() = viewModelScope.launch {
        hotWord.value = dataSource.ringApi.hotWord().data
        types.value = dataSource.ringApi.types().data
    }
}
