/*
 * Builds a page launch in steps. Extras gather into one Bundle, and start copies them into an
 * intent for the host activity together with the fragment name. Every other start method funnels
 * into start.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.welsalia.ringtonelibrary.moudle.base.FragmentAttachActivity

/** Starts a fragment page inside a host activity; the extras become the fragment's arguments. */
class ActivityLauncher(private val owner: LifecycleOwner) {
    /**
     * Kept across calls, so a second start sends every extra put so far.
     */
    private val extras = Bundle()

    /**
     * bundleOf rejects value types a Bundle cannot hold, and a null value is stored as null.
     */
    fun putExtra(key: String, value: Any?): ActivityLauncher = apply { extras.putAll(bundleOf(key to value)) }

    /** Takes key, value, key, value, ... */
    fun putExtras(vararg keysAndValues: Any?): ActivityLauncher = apply {
        // For example, ("a", 1, "b", 2) visits i = 0 and 2. An odd count fails on the missing
        // value, and a non-String key fails the cast.
        for (i in keysAndValues.indices step 2) putExtra(keysAndValues[i] as String, keysAndValues[i + 1])
    }

    fun start(fragmentName: String, host: Class<out Activity>, options: Bundle?) {
        // The owner must be an attached Fragment or a Context; anything else throws here.
        val context = (owner as? Fragment)?.requireContext() ?: owner as Context
        // FRAGMENT_NAME is written last, so it overrides an extra that uses the same key.
        val intent = Intent(context, host).putExtras(extras).putExtra(FragmentAttachActivity.FRAGMENT_NAME, fragmentName)
        context.startActivity(intent, options)
    }

    fun startByName(fragmentName: String, host: Class<out Activity>, options: Bundle?) = start(fragmentName, host, options)

    fun startFragment(fragmentName: String, host: Class<out Activity>, options: Bundle?) = start(fragmentName, host, options)

    /**
     * Uses the class's fully qualified name and FragmentAttachActivity as the host.
     */
    fun startFragment(fragment: Class<out Fragment>, options: Bundle?) =
        start(fragment.name, FragmentAttachActivity::class.java, options)
}
