/*
 * One page of the video pager: a PlayerView and three action views, settingRingtone, settingCallIn
 * and settingWallpaper, each found by id at construction.
 */
package com.welsalia.ringtonelibrary.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.media3.ui.PlayerView
import com.welsalia.ringtonelibrary.R

class ItemVestVideoPlayBinding(root: View) : ViewDataBinding(root) {
    val playerView: PlayerView = root.findViewById(R.id.playerView)
    val settingRingtone: TextView = root.findViewById(R.id.settingRingtone)
    val settingCallIn: TextView = root.findViewById(R.id.settingCallIn)
    val settingWallpaper: TextView = root.findViewById(R.id.settingWallpaper)
}
