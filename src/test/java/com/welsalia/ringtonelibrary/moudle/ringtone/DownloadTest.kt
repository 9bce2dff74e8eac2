/*
 * Tests the download list inside MainActivity. open() can first write two files into the download
 * folder that Koin provides; it then opens the home screen and taps its download button. Rows are
 * read from the RecyclerView's attached children, so names lists only the rows that are laid out.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.AppOpsManager
import android.media.RingtoneManager
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.ringtonelibrary.AppTest
import com.welsalia.ringtonelibrary.MainActivity
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.databinding.ActivityVestDownloadBinding
import com.welsalia.ringtonelibrary.di.downloadPathQualifier
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class DownloadTest : AppTest() {
    lateinit var a: MainActivity
    /**
     * Resolved through Koin on every access, so it uses whatever folder Koin provides at that
     * moment.
     */
    val b get() = File(GlobalContext.get().get<File>(downloadPathQualifier), "b.mp3")
    val rv get() = a.findViewById<RecyclerView>(R.id.recyclerView)
    val names get() = (0 until rv.childCount).map { row(it, R.id.name).text.toString() }
    fun row(i: Int, id: Int) = rv.getChildAt(i).findViewById<TextView>(id)
    fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    fun open(files: Boolean = true) {
        if (files) {
            // b gets the older timestamp, 1000 ms against 2000 for a, so an oldest-first list
            // shows b.mp3 above a.mp3.
            b.apply { writeText("b"); setLastModified(1000) }
            File(b.parent, "a.mp3").apply { writeText("a"); setLastModified(2000) }
        }
        a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        a.findViewById<View>(R.id.download).performClick()
        settle()
    }

    fun deleteDialog(button: String) {
        row(0, R.id.delete).performClick()
        // Collects the dialog's texts by walking its decor view, checks that the delete question
        // is shown, and presses the button with the given label.
        val views = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(views.any { it.text.startsWith("确定删除该铃声吗？") })
        views.first { it.text == button }.performClick()
        settle()
    }

    @Test
    fun listsOldestFirst() {
        open()
        assertEquals(listOf("b.mp3", "a.mp3"), names)
    }

    @Test
    fun deletesOnlyOnConfirm() {
        open()
        deleteDialog("取消")
        // Cancelling leaves the file and both rows in place.
        assertTrue(b.exists())
        assertEquals(2, names.size)
        deleteDialog("确定")
        assertFalse(b.exists())
        assertEquals(listOf("a.mp3"), names)
    }

    @Test
    fun setsRingtone() {
        open()
        row(0, R.id.setRingtone).performClick()
        settle()
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun emptyFolderWithoutWriteSettings() {
        // Denies the WRITE_SETTINGS app op for this app; open(false) then writes no files.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        open(false)
        // The NavHostFragment's child manager marks the current destination's fragment as its
        // primary navigation fragment, which is the download page here.
        val page = a.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment
        assertEquals(true, (page as VestDownloadActivity).getBinding<ActivityVestDownloadBinding>().vm!!.isEmptyList.value)
        // The denied setting shows up as a log line under the Ringtone tag.
        assertTrue(ShadowLog.getLogsForTag("Ringtone").any { it.msg.startsWith("event: setting") })
    }

    @Test
    fun backReturnsHome() {
        open()
        a.findViewById<View>(R.id.back).performClick()
        settle()
        // The back button returns the nav graph to the home destination.
        assertEquals(R.id.vestHomeFragment, Navigation.findNavController(a, R.id.navHost).currentDestination!!.id)
    }
}
