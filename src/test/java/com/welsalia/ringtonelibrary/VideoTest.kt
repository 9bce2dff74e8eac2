/*
 * Follows the video flow from the home screen's video button, to the list of types, to the swipe
 * pager of one type's videos. It checks the players, the first-visit tip, the ringtone buttons,
 * wallpaper saving and ad insertion. videos() and detail() each start from a fresh MainActivity,
 * so every call rebuilds the whole chain. next() builds whatever FragmentAttachActivity the last
 * click launched.
 */
package com.welsalia.ringtonelibrary

import android.content.Intent
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.rainy.dialog.CommonBindDialog
import com.welsalia.ringtonelibrary.data.bean.video.VideoBean
import com.welsalia.ringtonelibrary.moudle.base.AdFlowFragmentAdapter
import com.welsalia.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.welsalia.ringtonelibrary.moudle.ringtone.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class VideoTest : AppTest() {
    fun next(): FragmentActivity = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { settle() }

    fun videos(): FragmentActivity {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.video).performClick()
        return next()
    }

    fun detail(): FragmentActivity {
        // Row 1 is the second video of the first type: id m2, playing video2.mp4.
        videos().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        return next()
    }

    fun FragmentActivity.frag() = supportFragmentManager.fragments.filterIsInstance<VestVideoDetailActivity>()[0]

    /**
     * FragmentStateAdapter tags each page fragment with "f" plus its item id, which equals the
     * position unless getItemId is overridden, so f1 is the page at position 1.
     */
    fun FragmentActivity.page(p: Int) = frag().childFragmentManager.findFragmentByTag("f$p")!!.requireView()

    fun View.player() = findViewById<PlayerView>(R.id.playerView).player!!

    fun Player.url() = currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun entryShowsTabsAndTabListsItsVideos() {
        val v = videos()
        val tabs = v.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("风景", "动漫"), (0..1).map { tabs.getTabAt(it)!!.text })
        val list = v.findViewById<RecyclerView>(R.id.recyclerView).adapter as NameAdapter<VideoBean>
        assertEquals(listOf("海边日落", "雪山云海", "森林溪流"), list.data.map { it.title })
    }

    @Test
    fun tapOpensPagerAtPositionSwipeMovesPositionAndPlayers() {
        val d = detail()
        val pager = d.findViewById<ViewPager2>(R.id.viewPager)
        // The type has three videos, and the pager opens on the tapped position 1 rather than on
        // the first page.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        val p1 = d.page(1).player()
        assertTrue(p1.url().endsWith("video2.mp4"))
        assertTrue(p1.isPlaying)
        // Setting currentItem moves to page 0 as a swipe would; after settle() the view model
        // holds the new position.
        pager.currentItem = 0
        settle()
        assertEquals(0, d.frag().getViewModel().position.value)
        val p0 = d.page(0).player()
        assertTrue(p0.url().endsWith("video1.mp4"))
        assertTrue(p0.isPlaying && !p1.isPlaying)
    }

    @Test
    fun pageBeyondTheTypesVideosShowsNone() {
        // Opens a single item page directly at position 3 of type v1, which has only positions 0
        // to 2, so no player is attached.
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, Intent(app, FragmentAttachActivity::class.java)
            .putExtra(FragmentAttachActivity.FRAGMENT_NAME, VestVideoDetailItemFragment::class.java.name)
            .putExtra("typeId", "v1").putExtra("position", 3)).setup().get().also { settle() }
        assertNull(page.findViewById<PlayerView>(R.id.playerView).player)
    }

    @Test
    fun tipShowsOnFirstVisitOnlyAndDragClearsFlag() {
        val tip = detail().supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()[0]
        // A move event dispatched on layout2 counts as the drag: it clears isFirstVideo in myPrefs
        // and dismisses the tip.
        tip.requireView().findViewById<View>(R.id.layout2).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 0f, 0))
        settle()
        assertFalse(app.getSharedPreferences("myPrefs", 0).getBoolean("isFirstVideo", true))
        assertFalse(tip.isAdded)
        // A second detail() sees the cleared flag, so no tip dialog is added.
        assertTrue(detail().supportFragmentManager.fragments.none { it is CommonBindDialog<*> })
    }

    @Test
    fun switchHidesRingtoneButtonOnly() {
        // commit() writes synchronously, so the switch is stored before the detail page reads it.
        app.getSharedPreferences("app_settings", 0).edit().putBoolean("ringtone_setting_hidden", true).commit()
        val page = detail().page(1)
        assertEquals(listOf(false, true), listOf(R.id.settingRingtone, R.id.settingCallIn).map { page.findViewById<View>(it).isShown })
    }

    @Test
    fun buttonsOpenOptionsAndEachOptionItsSample() {
        val page = detail().page(1)
        for ((button, row, screen) in listOf(Triple(R.id.settingRingtone, 0, VestVideoSampleRingtoneActivity::class), Triple(R.id.settingCallIn, 1, VestVideoSampleCallInActivity::class))) {
            page.findViewById<View>(button).performClick()
            // The dialog's content holds one view group whose children are the rows: row 0 leads
            // to the ringtone sample and row 1 to the call-in sample. Picking a row closes the
            // dialog.
            val dialog = ShadowDialog.getLatestDialog()
            (dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(row).performClick()
            assertFalse(dialog.isShowing)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(screen.java.name, intent.getStringExtra(FragmentAttachActivity.FRAGMENT_NAME))
            assertEquals("m2", (intent.getSerializableExtra("item") as VideoBean).id)
        }
    }

    @Test
    fun wallpaperSavesVideoToGallery() {
        detail().page(1).findViewById<View>(R.id.settingWallpaper).performClick()
        settle()
        assertEquals("已保存到相册，可设为视频壁纸", ShadowToast.getTextOfLatestToast())
        // The saved copy has the same length as the served file, and the last MediaStore insert
        // targets the external video collection.
        assertEquals(File("stubs/contentserver/media/video2.mp4").length(), File(app.filesDir, "download/video2.mp4").length())
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.last().uri)
    }

    @Test
    fun adFlowPutsOneAdAfterEveryIntervalPages() {
        val host = detail().frag()
        val inner = object : FragmentStateAdapter(host) {
            override fun getItemCount() = 12
            override fun createFragment(p: Int) = Fragment().apply { arguments = bundleOf("p" to p) }
        }
        // Each page fragment carries its inner position in its arguments; an inserted ad page has
        // none, so it maps to -1.
        fun pages(ads: Boolean) = AdFlowFragmentAdapter(host, inner) { ads }.run { (0 until itemCount).map { createFragment(it).arguments?.getInt("p") ?: -1 } }
        assertEquals((0..11).toList(), pages(false))
        // With ads on, one ad follows every 5 inner pages: 0 to 4, ad, 5 to 9, ad, then 10 and 11
        // with no trailing ad. That turns 12 pages into 12 + 2 = 14.
        assertEquals(listOf(0, 1, 2, 3, 4, -1, 5, 6, 7, 8, 9, -1, 10, 11), pages(true))
    }
}
