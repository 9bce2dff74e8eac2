/*
 * Base for Robolectric tests. Once per class it starts a ContentServer over stubs/contentserver,
 * and before each test it points the app's content_base_url preference at that server. Exceptions
 * nothing caught are recorded during a test and rethrown after Koin stops, so a crash on a
 * background thread fails the test.
 */
package com.welsalia.ringtonelibrary

import android.app.Application
import org.robolectric.RuntimeEnvironment
import contentserver.ContentServer
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import util.PreferenceUtil

/** Runs the app under Robolectric against the content stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system choose a free port, which baseUrl then reports.
            server = ContentServer(File("stubs/contentserver"), 0).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** What would have ended the app's process: an exception that nothing caught, on any thread. */
    private var crash: Throwable? = null

    @Before
    fun pointAtServer() {
        PreferenceUtil.putString(app, "content_base_url", server.baseUrl)
        // Installed for each test; only the last uncaught exception is kept.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
    }

    @After
    fun stopApp() {
        // Stops Koin so the next test's application can start it again.
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(null)
        crash?.let { throw it }
    }

    /** Lets the app's network calls and main-thread work finish. */
    fun settle(times: Int = 50) {
        repeat(times) {
            // Fifty rounds of 20 ms give background calls about a second, draining the main looper
            // after each wait.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
