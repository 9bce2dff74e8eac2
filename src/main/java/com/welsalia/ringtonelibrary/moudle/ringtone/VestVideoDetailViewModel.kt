/*
 * Reads the video detail page's typeId and starting position from saved state.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.welsalia.ringtonelibrary.moudle.base.MYBaseViewModel

class VestVideoDetailViewModel(app: Application, savedStateHandle: SavedStateHandle) : MYBaseViewModel(app) {
    val typeId: String = savedStateHandle["typeId"] ?: ""
    /**
     * Backed by saved state, so changes survive process re-creation; it defaults to 0.
     */
    val position: MutableLiveData<Int> = savedStateHandle.getLiveData("position", 0)
}
