/*
 * Sets the given file as the ringtone through RingtoneSetter, then shows a success toast.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import com.welsalia.ringtonelibrary.moudle.base.RingtoneSetter
import toast.ToastUtil
import java.io.File

class SetRingtoneAction(private val activity: VestDownloadActivity, private val item: File) : () -> Unit {
    override fun invoke() {
        val context = activity.requireContext()
        RingtoneSetter.setRingtone(context, item)
        // The toast appears only after setRingtone returns; if setRingtone throws, no toast is
        // shown.
        ToastUtil.show(activity, "设置成功")
    }
}
