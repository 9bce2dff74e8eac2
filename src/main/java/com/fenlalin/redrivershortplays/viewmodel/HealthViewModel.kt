/*
 * Loads the whole health tip list from the bundled health_tips.json asset once, when the view
 * model is built.
 */
package com.fenlalin.redrivershortplays.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlalin.redrivershortplays.data.entity.HealthTip
import com.google.gson.Gson
import com.welsalia.base.arch.BaseViewModel

class HealthViewModel(app: Application) : BaseViewModel(app) {
    val healthTipList: LiveData<List<HealthTip>> = MutableLiveData(
        app.assets.open("health_tips.json").reader().use {
            Gson().fromJson(it, Array<HealthTip>::class.java).toList()
        }
    )
}
