/*
 * Drives the home screen and the screens it launches under Robolectric, and checks them against
 * the test server's data. home() builds MainActivity. open() builds FragmentAttachActivity from
 * the intent that the last click started, which nextStartedActivity takes off Robolectric's queue,
 * so each open() must follow exactly one launching click. Every helper calls settle() before its
 * result is used.
 */
package com.welsalia.ringtonelibrary

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.welsalia.ringtonelibrary.data.source.DataSource
import com.welsalia.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.welsalia.ringtonelibrary.moudle.base.FragmentAttachActivity.Companion.FRAGMENT_NAME
import com.welsalia.ringtonelibrary.moudle.ringtone.RingtoneAdapter
import com.welsalia.ringtonelibrary.moudle.ringtone.VestSearchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket
import util.PreferenceUtil

class MainActivityTest : AppTest() {
    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    private fun open(i: Intent = shadowOf(app).nextStartedActivity) =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, i).setup().get().also { settle() }
    private fun Activity.list() = findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Reads the adapter's data rather than the views, so rows that are not laid out yet count too;
     * any other adapter type fails the cast.
     */
    private fun Activity.titles() = (list().adapter as RingtoneAdapter).data.map { it.title }
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { settle() }
    /**
     * An id of 0 clicks the whole row, otherwise the child with that id; position p needs a bound
     * view holder or the !! throws.
     */
    private fun RecyclerView.clickRow(p: Int, id: Int = 0) =
        findViewHolderForAdapterPosition(p)!!.itemView.let { if (id == 0) it else it.findViewById(id) }.performClick().also { settle() }

    @Test
    fun homeShowsHotWordTypesAndRandomList() {
        val a = home()
        val hot = runBlocking { DataSource(server.baseUrl).ringApi.hotList(1).data }
        assertEquals("热门", a.findViewById<TextView>(R.id.hotWord).text.toString())
        assertEquals(3, a.findViewById<RecyclerView>(R.id.typeList).adapter!!.itemCount)
        assertEquals(14, hot.total)
        val all = hot.data.map { it.title }
        assertEquals(10, a.titles().size)
        // The screen holds 10 of the 14 hot titles, but not the server's first ten in order, so it
        // does not just show the top of the list.
        assertTrue(all.containsAll(a.titles()) && a.titles() != all.take(10))
    }

    @Test
    fun homeWithoutServerShowsNothing() {
        // The socket takes a free port and closes at once, so the saved base URL reaches nothing
        // and every request fails.
        PreferenceUtil.putString(app, "content_base_url", "http://localhost:${ServerSocket(0).use { it.localPort }}/")
        val a = home()
        assertEquals("", a.findViewById<TextView>(R.id.hotWord).text.toString())
        assertEquals(0, a.list().adapter!!.itemCount)
    }

    @Test
    fun contentCallsPage() = runBlocking {
        val d = DataSource(server.baseUrl)
        // Only m2 comes back, while total reports all 3 videos of v1, so total counts the whole
        // type, not the page.
        val v = d.videoApi.videoList("v1", 1, 1).data
        assertEquals(listOf("m2") to 3, v.data.map { it.id } to v.total)
        assertEquals(0 to 14, d.ringApi.hotList(2).data.let { it.data.size to it.total })
    }

    @Test
    fun refreshOnlyWithAppBarExpanded() {
        val a = home()
        val bar = a.findViewById<AppBarLayout>(R.id.appBar)
        val s = a.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Without animation the offset changes at once, so the enabled flag can be read right
        // after.
        bar.setExpanded(false, false); settle()
        assertFalse(s.isEnabled)
        bar.setExpanded(true, false); settle()
        assertTrue(s.isEnabled)
    }

    @Test
    fun hotWordOpensSearch() {
        home().click(R.id.hotWord)
        val s = open()
        val box = s.findViewById<EditText>(R.id.searchBox)
        assertEquals("热门", box.hint)
        box.setText("花"); box.onEditorAction(IME_ACTION_SEARCH); settle()
        assertEquals(listOf("茉莉花", "春江花月夜"), s.titles())
        // An empty box returns the one title that contains the hint, so a search opened from the
        // hot word falls back to its hint.
        box.setText(""); box.onEditorAction(IME_ACTION_SEARCH); settle()
        assertEquals(listOf("热门节拍"), s.titles())
        s.click(R.id.back)
        assertTrue(s.isFinishing)
        // Opened directly rather than from the hot word, an empty query shows the prompt toast
        // instead of results.
        val e = open(Intent(app, FragmentAttachActivity::class.java).putExtra(FRAGMENT_NAME, VestSearchActivity::class.java.name))
        e.findViewById<EditText>(R.id.searchBox).onEditorAction(IME_ACTION_SEARCH)
        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun typeOpensItsRingtones() {
        home().findViewById<RecyclerView>(R.id.typeList).clickRow(1)
        val r = open()
        assertEquals("经典", r.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(6, r.titles().size)
        r.click(R.id.back)
        assertTrue(r.isFinishing)
    }

    @Test
    fun setControlSetsCallRingtone() {
        val a = home()
        val item = (a.list().adapter as RingtoneAdapter).getItem(0)
        // The click downloads the audio into files/download under the last segment of its URL. It
        // also points the default call ringtone at a MediaStore audio entry with the same bytes.
        a.list().clickRow(0, R.id.setRingtone); settle()
        assertEquals("已将${item.title}设置为来电铃声", ShadowToast.getTextOfLatestToast())
        val uri = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)
        assertTrue("$uri".startsWith("$EXTERNAL_CONTENT_URI"))
        val name = item.audioUrl.substringAfterLast('/')
        assertArrayEquals(File(app.filesDir, "download/$name").readBytes(), app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
        a.click(R.id.download)
        assertEquals(name, a.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.name).text)
    }
}
