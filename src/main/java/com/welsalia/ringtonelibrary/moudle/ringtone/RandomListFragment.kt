/*
 * Shows a list of ringtones that does not start playing on its own, reusing the playing behaviour
 * of NewRingtonePlayFragment. RandomListViewModel is created lazily and is bound to the layout,
 * and the RecyclerView shows that view model's adapter. There is no load-more.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.ringtonelibrary.databinding.FragmentRandomListBinding
import com.welsalia.ringtonelibrary.di.viewModel
import com.welsalia.ringtonelibrary.moudle.utils.WrapContentLinearLayoutManager

class RandomListFragment : NewRingtonePlayFragment() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Returning false keeps the first item from playing when the list opens.
     */
    override fun shouldAutoPlay(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Reading viewModel.value here is the first access, which creates the view model before it
        // is bound.
        getBinding<FragmentRandomListBinding>().vm = viewModel.value
        getBinding<FragmentRandomListBinding>().recyclerView.adapter = viewModel.value.adapter
    }

    private val viewModel: Lazy<RandomListViewModel> = viewModel()

    override fun getViewModel(): BaseViewModel {
        return viewModel.value
    }

    /**
     * WrapContentLinearLayoutManager replaces the layout manager that the parent class would
     * otherwise use.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view's lifecycle is used instead of the fragment's, so LiveData bindings stop when
        // the view is destroyed.
        getBinding<FragmentRandomListBinding>().lifecycleOwner=viewLifecycleOwner
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }
}
