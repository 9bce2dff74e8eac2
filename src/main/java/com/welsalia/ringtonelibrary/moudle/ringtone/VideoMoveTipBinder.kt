/*
 * Fills the swipe-guide dialog's binding: it loads the up_move drawable into the image through
 * Glide scoped to the dialog, and attaches a touch listener that records the guide as seen and
 * closes the dialog on a drag.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.annotation.SuppressLint
import android.app.Dialog
import com.bumptech.glide.Glide
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.databinding.DialogVideoMoveTipBinding
import com.rainy.dialog.CommonBindDialog

//绑定视频滑动引导dialog
class VideoMoveTipBinder(
    private val dialog: CommonBindDialog<DialogVideoMoveTipBinding>,
    private val activity: VestVideoDetailActivity
) :
    Function2<DialogVideoMoveTipBinding, Dialog?, Unit> {
    @SuppressLint("ClickableViewAccessibility")
    override fun invoke(binding: DialogVideoMoveTipBinding, dialogInstance: Dialog?) {
        binding.img.run {
            Glide.with(dialog).load(R.drawable.up_move).into(this)
        }
        binding.layout2.setOnTouchListener(VideoMoveTipTouchListener(activity, dialogInstance))
    }

}
