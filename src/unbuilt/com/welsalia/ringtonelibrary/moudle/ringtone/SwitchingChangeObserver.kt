/*
 * Routes LiveData changes by type: 0 and 1 both call name as a one-argument function with the new
 * value; any other type treats name as a MineFragment.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import androidx.lifecycle.Observer
import com.fenlalin.redrivershortplays.ui.fragment.MineFragment
import com.fenlalin.redrivershortplays.viewmodel.DramaHistoryCallback
import com.fenlalin.redrivershortplays.viewmodel.MineViewModel
import com.bytedance.sdk.djx.DJXSdk

//LiveData观察者，按type分发
class SwitchingChangeObserver (private val name:Any,private val type:Int):Observer<Any?>{
    override fun onChanged(value: Any?) {
        when(type){
            0->{
                @Suppress("UNCHECKED_CAST")
                val funQuery=name as (Any?)->Any?
                funQuery(value)
            }
            1->{
                @Suppress("UNCHECKED_CAST")
                val funNext=name as (Any?) -> Any?
                funNext(value)
            }
            else->{
                val context=name as MineFragment
                // A null or non-Boolean value makes this cast throw; on true, drama history is
                // fetched with fixed arguments 1 and 3 into the view model's callback.
                if (value as Boolean){
                    val model: MineViewModel = context.viewModel
                    DJXSdk.service().getDramaHistory(1,3, DramaHistoryCallback(model))
                }
            }
        }

    }


}
