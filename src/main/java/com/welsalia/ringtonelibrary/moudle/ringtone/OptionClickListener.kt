package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.ringtonelibrary.data.bean.video.VideoBean
import com.welsalia.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.rainy.dialog.SweetDialog

/**
 * Casts depend on type: 0 needs a VestVideoDetailItemFragment and a VideoBean; any other type
 * needs a SweetDialog.a_2 and a SweetDialog.
 */
class OptionClickListener (private val type:Int,private val name:Any,private val favor:Any):View.OnClickListener{
    override fun onClick(v: View?) {
        when(type){
            0->{
                val context=name as VestVideoDetailItemFragment
                val item=favor as VideoBean
                val intent4 = ActivityLauncher(context)
                intent4.putExtra("item", item)
                intent4.startFragment(
                    VestVideoSampleRingtoneActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }
            else->{
                val type=name as SweetDialog.a_2
                val dialog=favor as SweetDialog
                // Dismissal is requested before i is invoked, and only when h is set.
                if (type.h) {
                    dialog.dialog?.dismiss()
                }
                type.i?.invoke()
            }
        }

    }

}
