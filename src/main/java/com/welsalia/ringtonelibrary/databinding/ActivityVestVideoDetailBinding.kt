/*
 * Video detail binding with a return button, a ViewPager2 for paging through videos, and a view
 * model slot that stays null until assigned.
 */
package com.welsalia.ringtonelibrary.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.moudle.ringtone.VestVideoDetailViewModel

class ActivityVestVideoDetailBinding(root: View) : ViewDataBinding(root) {
    val icReturn: TextView = root.findViewById(R.id.icReturn)
    val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)
    var vm: VestVideoDetailViewModel? = null
}
