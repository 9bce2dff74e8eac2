/*
 * Video page binding that pairs a TabLayout with a ViewPager2, both looked up by id.
 */
package com.welsalia.ringtonelibrary.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.welsalia.ringtonelibrary.R

class FragmentVestVideoBinding(root: View) : ViewDataBinding(root) {
    val tabs: TabLayout = root.findViewById(R.id.tabs)
    val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)
}
