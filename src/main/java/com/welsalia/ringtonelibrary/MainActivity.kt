/*
 * The single activity; it only sets activity_main as its content.
 */
package com.welsalia.ringtonelibrary

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts the navigation graph: the home (start) and the downloads. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
