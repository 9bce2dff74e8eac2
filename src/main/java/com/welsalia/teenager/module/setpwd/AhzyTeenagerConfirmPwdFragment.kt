/*
 * Inflates the shared password layout and sets its back control to a FragmentBackClickListener
 * bound to this fragment; no other view on the page is wired here.
 */
package com.welsalia.teenager.module.setpwd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welsalia.base.arch.BaseFragment
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.moudle.ringtone.FragmentBackClickListener

class AhzyTeenagerConfirmPwdFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ahzy_teenager_pwd, container, false).apply {
            findViewById<View>(R.id.tvBack).setOnClickListener(FragmentBackClickListener(this@AhzyTeenagerConfirmPwdFragment, 1))
        }
}
