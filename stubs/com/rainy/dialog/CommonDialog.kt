// Stand-in for com.rainy.dialog (not served by Maven Central): a DialogFragment with a dim amount and show helpers.
package com.rainy.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class CommonDialog : DialogFragment() {
    var dim = 0.5f

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(dim)
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)
}
