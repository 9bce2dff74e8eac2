/*
 * Click handler whose action code either opens search from the home screen or closes the video
 * ringtone sample page.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.ringtonelibrary.moudle.base.FragmentAttachActivity

class HotWordSearchClickListener(
    private val fragment: BaseVMFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val homeFragment = fragment as VestHomeFragment
                // The current hot word is read from the home view model and put as the "hotWord"
                // extra as read, with no check.
                val value = homeFragment.viewModel().hotWord.value
                val launcher = ActivityLauncher(homeFragment)
                launcher.putExtra("hotWord", value)
                val name = VestSearchActivity::class.java.name
                // VestSearchActivity is started by class name, hosted in FragmentAttachActivity.
                launcher.startByName(name, FragmentAttachActivity::class.java, null)
            }
            else -> (fragment as VestVideoSampleRingtoneActivity).finishPage()
        }
    }
}
