package com.welsalia.ringtonelibrary

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : AppTest() {
    @Test
    fun homeShowsHotWordTypesAndRandomList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertEquals("热门", activity.findViewById<TextView>(R.id.hotWord).text.toString())
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.typeList).adapter!!.itemCount)
        assertEquals(10, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
