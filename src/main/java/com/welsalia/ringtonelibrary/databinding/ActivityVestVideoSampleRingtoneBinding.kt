/*
 * Ringtone sample page binding: a return button, a Media3 PlayerView for the video, the setting
 * view, and a view model slot that the page fills.
 */
package com.welsalia.ringtonelibrary.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.media3.ui.PlayerView
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.moudle.ringtone.VestVideoSampleRingtoneViewModel

class ActivityVestVideoSampleRingtoneBinding(root: View) : ViewDataBinding(root) {
    val icReturn: TextView = root.findViewById(R.id.icReturn)
    val playerView: PlayerView = root.findViewById(R.id.playerView)
    val setting: TextView = root.findViewById(R.id.setting)
    var vm: VestVideoSampleRingtoneViewModel? = null
}
