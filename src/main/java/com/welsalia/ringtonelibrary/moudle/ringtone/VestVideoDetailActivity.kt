/*
 * Shows a swipeable run of video pages for one type, opened by Navigator.start inside
 * FragmentAttachActivity with position, total and typeId as extras. The view model it shares with
 * the page callbacks holds the typeId and the current position. Each page is a
 * VestVideoDetailItemFragment built by an inner FragmentStateAdapter, which AdFlowFragmentAdapter
 * wraps before it goes on the pager. On view creation the stored position is turned into an
 * adapter position and selected without animation. A tip dialog opens when the "isFirstVideo"
 * preference is absent or true.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.databinding.ActivityVestVideoDetailBinding
import com.welsalia.ringtonelibrary.databinding.DialogVideoMoveTipBinding
import com.welsalia.ringtonelibrary.di.activityIntentViewModel
import com.welsalia.ringtonelibrary.moudle.base.AdFlowFragmentAdapter
import com.welsalia.ringtonelibrary.moudle.base.FragmentAttachActivity
import com.welsalia.ringtonelibrary.moudle.base.MYBaseFragment
import com.rainy.dialog.bindNewDialog
import ui.WindowStyle

class VestVideoDetailActivity :
    MYBaseFragment<VestVideoDetailViewModel, ActivityVestVideoDetailBinding>() {

    object Navigator {

        fun start(
            fragmentOrActivity: LifecycleOwner,
            position: Int,
            total: Int,
            typeId: String
        ) {
            val launcher = ActivityLauncher(fragmentOrActivity)
            // The "total" key is read back in onViewCreated, where it falls back to 20 when
            // missing.
            launcher.putExtras("position", position, "total", total, "typeId", typeId)
            launcher.start(
                VestVideoDetailActivity::class.java.name,
                FragmentAttachActivity::class.java,
                null
            )
        }
    }

    private val mViewModel by activityIntentViewModel<VestVideoDetailViewModel>()
    var prefs: SharedPreferences? = null

    override fun getViewModel(): VestVideoDetailViewModel = mViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowStyle.setup(requireActivity())
        WindowStyle.update(requireActivity())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.run {
            vm = mViewModel
            lifecycleOwner = viewLifecycleOwner
            icReturn.setOnClickListener { requireActivity().finish() }
        }

        // This must run before the prefs!! read further down, or that read throws.
        prefs = requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)


        //填充数据
        val totals = requireArguments().getInt("total", 20);
        // The page count is fixed at the total argument, and every page gets its own index plus
        // the view model's typeId.
        val adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                return totals
            }

            override fun createFragment(position: Int): Fragment {
                return VestVideoDetailItemFragment.Navigator.newFragment(
                    position,
                    mViewModel.typeId
                )
            }
        }

        // The position stored here is the pager's own index, which is the wrapped adapter's
        // position and not the inner page index.
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewModel.position.value = position

            }
        })

        val flowAdapter = AdFlowFragmentAdapter(this, adapter, { false })
        mBinding.viewPager.adapter = flowAdapter

        // ====== 把 newPosition 转成真正的 adapterPosition（与广告对齐） ======
        val newPos = mViewModel.position.value!!
        // When ads are enabled, one extra slot is counted for each full adInterval before the
        // page. For example, with adInterval 4 and newPos 9 this gives 9 + 9 / 4 = 11.
        val adapterPos =
            if (flowAdapter.adEnabled.invoke()) newPos + (newPos / flowAdapter.adInterval) else newPos
        // Passing false jumps straight to the page without a smooth scroll.
        mBinding.viewPager.setCurrentItem(adapterPos, false)

// ---- 第一次进来的提示 ----
        val isFirstVideo = prefs!!.getBoolean("isFirstVideo", true)
        if (isFirstVideo) {
            // The dialog is dimmed to 0.8 and shown on the host activity. VideoMoveTipBinder gets
            // both the dialog and this fragment.
            bindNewDialog<DialogVideoMoveTipBinding>(R.layout.dialog_video_move_tip) {
                layoutId = R.layout.dialog_video_move_tip
                dim = 0.8f
                action(VideoMoveTipBinder(this, this@VestVideoDetailActivity))
            }.show(this@VestVideoDetailActivity.requireActivity())

        }
    }
}
