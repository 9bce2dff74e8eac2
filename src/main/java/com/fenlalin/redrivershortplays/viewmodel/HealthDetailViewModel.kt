/*
 * Holds one HealthTip for the detail screen as LiveData, which stays null until a caller sets it.
 */
package com.fenlalin.redrivershortplays.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.fenlalin.redrivershortplays.data.entity.HealthTip

class HealthDetailViewModel(
    app: Application
) : BaseViewModel(app) {

    val tip: MutableLiveData<HealthTip> = MutableLiveData()

    override fun onCleared() {
    }
}
