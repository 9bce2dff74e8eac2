/*
 * With offset -40 the check fails and refresh is off; back at 0 it turns on again. A null
 * swipeRefreshLayout makes the call do nothing.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import com.google.android.material.appbar.AppBarLayout

/** 下拉刷新与 AppBar 偏移联动：AppBar 完全展开时才允许下拉刷新 */
class SwipeRefreshOffsetListener(private val fragment: VestHomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        fragment.swipeRefreshLayout?.isEnabled = verticalOffset >= 0
    }
}
