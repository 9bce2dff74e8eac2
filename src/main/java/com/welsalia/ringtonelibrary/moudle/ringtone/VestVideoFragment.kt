/*
 * Shows one tab and one VestVideoListFragment for each entry of videoTabList, passing each entry's
 * id as the id argument and its name as the tab title.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.ringtonelibrary.databinding.FragmentVestVideoBinding
import com.welsalia.ringtonelibrary.di.viewModel
import com.welsalia.ringtonelibrary.moudle.base.MYBaseFragment

/** The video section: one tab and one list per video type. */
class VestVideoFragment : MYBaseFragment<VestVideoViewModel, FragmentVestVideoBinding>() {
    private val viewModel: Lazy<VestVideoViewModel> = viewModel()

    override fun getViewModel(): BaseViewModel = viewModel.value

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Every change of the tab list installs a new adapter and mediator, so pages and tabs are
        // rebuilt from scratch.
        viewModel.value.videoTabList.observe(viewLifecycleOwner) { tabs ->
            mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = tabs.size

                // Arguments go in a bundle so that the system can re-create each list fragment.
                override fun createFragment(position: Int): Fragment =
                    VestVideoListFragment().apply { arguments = bundleOf("id" to tabs[position].id) }
            }
            TabLayoutMediator(mBinding.tabs, mBinding.viewPager) { tab, position -> tab.text = tabs[position].name }.attach()
        }
    }
}
