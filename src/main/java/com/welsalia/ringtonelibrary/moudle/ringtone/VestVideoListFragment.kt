/*
 * Shows one video type's list, paged through MYBaseListViewModel's videos and loadNextPage. The
 * view model outlives the view, so pages already loaded are reused.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.ringtonelibrary.data.bean.video.VideoBean
import com.welsalia.ringtonelibrary.databinding.FragmentVestVideoListBinding
import com.welsalia.ringtonelibrary.di.viewModel
import com.welsalia.ringtonelibrary.moudle.base.MYBaseFragment

/** The videos of one type (the `id` argument), a page at a time; a tap opens the detail pager there. */
class VestVideoListFragment : MYBaseFragment<VestVideoListViewModel, FragmentVestVideoListBinding>() {
    private val viewModel: Lazy<VestVideoListViewModel> = viewModel()

    override fun getViewModel(): BaseViewModel = viewModel.value

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val vm = viewModel.value
        val adapter = NameAdapter<VideoBean> { it.title }
        mBinding.recyclerView.adapter = adapter
        // Passes the tapped position so that the detail pager opens on it. pageTotal must already
        // hold a value, or the forced read throws.
        adapter.setOnItemClickListener { _, _, position ->
            VestVideoDetailActivity.Navigator.start(this, position, vm.pageTotal.value!!, vm.videoId)
        }
        // Each load-more asks for the page after the last one loaded.
        adapter.loadMoreModule.setOnLoadMoreListener { vm.loadNextPage() }
        vm.videos.observe(viewLifecycleOwner) {
            adapter.setList(it)
            // E.g. 40 shown with pageTotal 40 ends load-more, while 20 of 40 lets the next page
            // load.
            if (it.size >= vm.pageTotal.value!!) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
        // Only the first view triggers a load; a re-created view shows the list that was kept.
        if (vm.videos.value == null) vm.loadFirstPage()
    }
}
