/*
 * Serves two roles, told apart by how name is cast: as a tab configuration strategy, name is a
 * list of TypeListBean; as a dispatched event, name is cast according to type and applied to the
 * listener passed in.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import com.welsalia.ringtonelibrary.data.bean.ring.TypeListBean
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.l_2
import com.google.android.exoplayer2.t0_2
import com.google.android.exoplayer2.v0_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import events.ListenerDispatcher

class TabConfigurator(private val name:Any,private val type:Int):TabLayoutMediator.TabConfigurationStrategy, ListenerDispatcher.Event,
    l_2.a_2{

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val navList = name as List<TypeListBean>
        // Tab text comes from the list entry at the same position, so the list must cover every
        // tab index or this throws.
        tab.text = navList[position].name
    }

    override fun invoke(listener: Any?) {
        when(type){
            2->{
                val info=name as t0_2
                val item = listener as v0_2.b_2
                item.u(info.n)
            }
            else->{
                val data=name as Metadata
                val item = listener as v0_2.b_2
                item.d(data)
            }
        }

    }

}
