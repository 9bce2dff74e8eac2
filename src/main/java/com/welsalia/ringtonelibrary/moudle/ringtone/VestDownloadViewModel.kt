/*
 * State for the downloads page: the file list handed to VestDownloadAdapter, and a flag for
 * whether it is empty that the page can observe.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.ringtonelibrary.moudle.base.MYBaseViewModel
import java.io.File

class VestDownloadViewModel(app: Application) : MYBaseViewModel(app) {
    /** The listed files, kept across the page's view re-creation. */
    val listState = ArrayList<File>()
    /**
     * Null until first set.
     */
    val isEmptyList = MutableLiveData<Boolean?>()
}
