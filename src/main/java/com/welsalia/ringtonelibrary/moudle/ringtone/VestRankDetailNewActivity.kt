/*
 * A NewRingtonePlayFragment listing the ringtones of one type, which adds a title and a back
 * control on top of the base list.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import com.welsalia.ringtonelibrary.databinding.ActivityVestRankDetailNewBinding
import com.welsalia.ringtonelibrary.di.viewModel

/** The ringtones of one type (the `item` extra). */
class VestRankDetailNewActivity : NewRingtonePlayFragment() {
    private val viewModel: Lazy<VestRankDetailNewViewModel> = viewModel()

    override fun getViewModel(): VestRankDetailNewViewModel = viewModel.value

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The base wires the list and starts loading page 1 before the title is set.
        super.initView(view, savedInstanceState)
        val binding = getBinding<ActivityVestRankDetailNewBinding>()
        // The title is blank when no type was passed.
        binding.title.text = getViewModel().item?.name
        binding.back.setOnClickListener(FragmentBackClickListener(this, 0))
    }
}
