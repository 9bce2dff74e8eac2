/*
 * Touch handler that consumes every event on the guide layout.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.app.Dialog
import android.view.MotionEvent
import android.view.View

//视频滑动引导弹窗的touchListener
class VideoMoveTipTouchListener(
    private val activity: VestVideoDetailActivity,
    private val dialog: Dialog?
) :
    View.OnTouchListener {
    override fun onTouch(v: View?, e: MotionEvent?): Boolean {
        // Only a drag, not a tap, clears isFirstVideo and dismisses the dialog; prefs must be
        // non-null here, or the !! throws.
        if (e != null && e.actionMasked == MotionEvent.ACTION_MOVE) {
            val edit = activity.prefs!!.edit()
            edit.putBoolean("isFirstVideo", false)
            edit.apply()
            dialog?.dismiss()
        }
        return true
    }
}
