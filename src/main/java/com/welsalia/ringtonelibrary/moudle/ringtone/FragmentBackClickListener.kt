/*
 * Back-button click handler shared by two screens; the action code picks which one to close.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import com.welsalia.base.arch.BaseFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerConfirmPwdFragment

class FragmentBackClickListener(
    private val fragment: BaseFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Action 0 casts to VestRankDetailNewActivity and any other value casts to
        // AhzyTeenagerConfirmPwdFragment, so a mismatched fragment throws ClassCastException.
        when (action) {
            0 -> (fragment as VestRankDetailNewActivity).finishPage()
            else -> (fragment as AhzyTeenagerConfirmPwdFragment).finishPage()
        }
    }
}
