/*
 * Starts Koin once per process with appModule, before any component runs.
 */
package com.welsalia.ringtonelibrary

import android.app.Application
import com.welsalia.ringtonelibrary.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class RingtoneApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Registers the Application as the Context that utilities later fetch from
            // GlobalContext.
            androidContext(this@RingtoneApplication)
            modules(appModule)
        }
    }
}
