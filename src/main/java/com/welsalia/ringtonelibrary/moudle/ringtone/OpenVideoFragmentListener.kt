/*
 * Click handler that starts VestVideoFragment from the home fragment via ActivityLauncher. It
 * keeps no state, so one instance can serve many clicks.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import com.welsalia.base.util.ActivityLauncher

/** 点击打开视频 Fragment */
class OpenVideoFragmentListener(private val fragment: VestHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ActivityLauncher(fragment).startFragment(VestVideoFragment::class.java, null)
    }
}
