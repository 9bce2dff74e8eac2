/*
 * Tests the two sample screens that a video leads to. One sets a sound from the test server as the
 * call ringtone. The other downloads the video and saves its path as the call-show file once the
 * overlay, notification-listener and call permissions are all in place. open() hosts the chosen
 * screen with video m1 and returns the controller, so tests can pause and resume it.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.Manifest.permission.READ_CALL_LOG
import android.Manifest.permission.READ_PHONE_STATE
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.media.RingtoneManager
import android.provider.Settings
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.welsalia.ringtonelibrary.AppTest
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.data.bean.video.VideoBean
import com.welsalia.ringtonelibrary.di.downloadPathQualifier
import com.welsalia.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.welsalia.ringtonelibrary.service.NotificationMonitorService
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast
import util.PreferenceUtil

class SampleTest : AppTest() {
    fun file(n: String) = File(GlobalContext.get().get<File>(downloadPathQualifier), n)
    /**
     * Reads the served files from disk, relative to the working directory; the downloads are
     * compared against these bytes.
     */
    fun media(n: String) = File("stubs/contentserver/media/$n").readBytes()
    /**
     * The default is empty, so an empty result means no call-show path was saved.
     */
    fun saved() = PreferenceUtil.getString(app, "call_show_path", "")
    fun FragmentActivity.click(id: Int) = findViewById<View>(id).performClick().also { settle() }

    fun open(page: Class<*>) = FileProvider::class.java.getDeclaredField("sCache").run {
        // sCache is a private static field, so it is opened by reflection and set with a null
        // receiver.
        isAccessible = true
        set(null, HashMap<Any, Any>()) // it holds the files dir of an earlier test
        Robolectric.buildActivity(FragmentAttachActivity::class.java, Intent(app, FragmentAttachActivity::class.java)
            .putExtra(FragmentAttachActivity.FRAGMENT_NAME, page.name)
            .putExtra("item", VideoBean("m1", "", server.baseUrl + "media/video1.mp4", 2400))).setup()
    }.also { settle() }

    @Test
    fun ringtoneSampleSetsFetchedSound() {
        val a = open(VestVideoSampleRingtoneActivity::class.java).get()
        a.click(R.id.setting)
        // The ringtone sample fetches ring1.mp3, not the item's video, and saves it in the
        // download folder.
        assertArrayEquals(media("ring1.mp3"), file("ring1.mp3").readBytes())
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
        assertEquals("已将夏日微风设置为铃声", toast())
        a.click(R.id.icReturn)
        assertTrue(a.isFinishing)
    }

    @Test
    fun callInDownloadsAndSavesPathWhenAllGranted() {
        ShadowSettings.setCanDrawOverlays(true)
        // The setting holds package/class names; this entry enables the app's
        // NotificationMonitorService as a notification listener.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${NotificationMonitorService::class.java.name}")
        shadowOf(app).grantPermissions(READ_CALL_LOG, READ_PHONE_STATE)
        val a = open(VestVideoSampleCallInActivity::class.java).get()
        // Layer 1 of the button background is reset to level 0. After the download it reaches
        // 10000, the top of the Drawable level range.
        val clip = (a.findViewById<View>(R.id.setInCall).background as LayerDrawable).getDrawable(1).apply { level = 0 }
        a.click(R.id.setInCall)
        assertArrayEquals(media("video1.mp4"), file("video1.mp4").readBytes())
        assertEquals(10000, clip.level)
        assertEquals(file("video1.mp4").toString(), saved())
        assertEquals("设置来电秀成功", toast())
    }

    @Test
    fun callInOverlayRefused() {
        val c = open(VestVideoSampleCallInActivity::class.java)
        c.get().click(R.id.setInCall)
        // Without overlay permission, the click opens the overlay settings screen first.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        // Pausing and resuming mimics coming back from that screen. The permission is still
        // absent, so the refusal toast shows and nothing is saved.
        c.pause().resume()
        settle()
        assertEquals("您拒绝了悬浮窗权限，相关功能将不可用", toast())
        assertEquals("", saved())
    }

    @Test
    fun callInCallPermissionRefused() {
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${NotificationMonitorService::class.java.name}")
        val a = open(VestVideoSampleCallInActivity::class.java).get()
        a.click(R.id.setInCall)
        val asked = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(READ_CALL_LOG, READ_PHONE_STATE), asked.requestedPermissions.toList())
        // Both permissions are answered -1, which is PERMISSION_DENIED, in the order they were
        // asked.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1, -1))
        settle()
        assertEquals("您拒绝了赋予权限，相关功能将不可用", toast())
        assertEquals("", saved())
    }
}
