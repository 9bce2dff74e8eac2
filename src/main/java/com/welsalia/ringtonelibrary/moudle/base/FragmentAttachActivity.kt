/*
 * Opens the fragment class named by the launching intent's FRAGMENT_NAME extra so that it fills
 * the whole content area.
 */
package com.welsalia.ringtonelibrary.moudle.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.enableSavedStateHandles

/** Hosts the fragment whose class name it is given, with the intent extras as its arguments. */
class FragmentAttachActivity : AppCompatActivity() {
    companion object {
        const val FRAGMENT_NAME = "fragment_name"
    }

    init {
        // Called during construction so that view models created for this activity can receive a
        // SavedStateHandle.
        enableSavedStateHandles()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped after re-creation, because the fragment manager restores the fragment itself and
        // another replace would throw that one away.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(FRAGMENT_NAME)!!)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
