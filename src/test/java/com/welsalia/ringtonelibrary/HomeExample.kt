/*
 * Starts MainActivity, waits about a second in 20 ms steps while draining the main looper, then
 * prints the hot word, the type names and the random list's titles read from the view tree.
 */
package com.welsalia.ringtonelibrary

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welsalia.ringtonelibrary.data.bean.ring.RingDataBean
import com.welsalia.ringtonelibrary.data.bean.ring.TypeListBean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The README's start: opens MainActivity against the running content stand-in and prints the home. */
@RunWith(RobolectricTestRunner::class)
class HomeExample {
    @Test
    fun start() {
        // setup() carries the activity through create, start and resume, so its fragments and
        // their loads begin.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Both lists use BaseQuickAdapter, so their data can be read directly; the casts assume
        // typeList and recyclerView hold those adapters.
        fun items(id: Int) = (home.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data
        println("hot word: " + home.findViewById<TextView>(R.id.hotWord).text)
        println("types: " + items(R.id.typeList).map { (it as TypeListBean).name })
        println("random list: " + items(R.id.recyclerView).map { (it as RingDataBean).title })
    }
}
