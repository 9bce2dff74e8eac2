package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.ringtonelibrary.data.bean.video.VideoBean
import com.welsalia.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.rainy.dialog.SweetDialog

/**
 * Casts depend on type: 0 needs a VestVideoDetailItemFragment and a VideoBean; any other type
 * needs a SweetDialog.Option and a SweetDialog.
 */
class OptionClickListener (private val type:Int,private val target:Any,private val extra:Any):View.OnClickListener{
    override fun onClick(v: View?) {
        when(type){
            0->{
                val fragment=target as VestVideoDetailItemFragment
                val item=extra as VideoBean
                val launcher = ActivityLauncher(fragment)
                launcher.putExtra("item", item)
                launcher.startFragment(
                    VestVideoSampleRingtoneActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }
            else->{
                val option=target as SweetDialog.Option
                val dialog=extra as SweetDialog
                // Dismissal is requested before the action runs, and only when dismissOnClick is set.
                if (option.dismissOnClick) {
                    dialog.dialog?.dismiss()
                }
                option.action?.invoke()
            }
        }

    }

}
