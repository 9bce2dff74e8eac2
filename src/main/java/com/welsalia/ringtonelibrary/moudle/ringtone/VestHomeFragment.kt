/*
 * Builds the home page from its binding: click listeners for the hot word, video and downloads
 * entries; a type list fed by VestHomeViewModel's LiveData; and pull-to-refresh. A refresh reloads
 * the view model's data and page 1 of the child RandomListFragment placed in randomList. The view
 * model comes lazily from the app's DI helper, and getViewModel and viewModel() share that one
 * instance.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.data.bean.ring.TypeListBean
import com.welsalia.ringtonelibrary.databinding.FragmentVestHomeBinding
import listener.OnItemClickListener
import com.welsalia.ringtonelibrary.di.viewModel as diViewModel

/** The home: hot word, ringtone types, the video and downloads entries, and the random list. */
class VestHomeFragment : BaseVMFragment(), OnItemClickListener {
    private val homeViewModel: Lazy<VestHomeViewModel> = diViewModel()
    /**
     * Null until initView sets it; public so that objects handed this fragment can reach the
     * layout.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    fun viewModel(): VestHomeViewModel = homeViewModel.value

    override fun getViewModel(): BaseViewModel = viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = getBinding<FragmentVestHomeBinding>()
        swipeRefreshLayout = binding.swipeRefreshLayout
        binding.appBar.addOnOffsetChangedListener(SwipeRefreshOffsetListener(this))
        binding.hotWord.setOnClickListener(HotWordSearchClickListener(this, 0))
        binding.video.setOnClickListener(OpenVideoFragmentListener(this))
        binding.download.setOnClickListener { findNavController().navigate(R.id.vestDownloadActivity) }
        // Each type is shown by its name.
        val typeAdapter = NameAdapter<TypeListBean> { it.name }
        // Passes the tapped type as item to onItemClick, so type taps share the same routing.
        typeAdapter.setOnItemClickListener { _, v, position -> onItemClick(v, null, typeAdapter.getItem(position), position) }
        binding.typeList.adapter = typeAdapter
        // Observed with the view's lifecycle, so a re-created view receives the latest values
        // again.
        viewModel().hotWord.observe(viewLifecycleOwner) { binding.hotWord.text = it }
        viewModel().types.observe(viewLifecycleOwner) { typeAdapter.setList(it) }
        // The child lookup is cast to RandomListFragment, which throws if randomList holds any
        // other fragment or none.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel().load()
            (childFragmentManager.findFragmentById(R.id.randomList) as RandomListFragment).loadList()
            // Cleared at once; both loads continue in the background without the spinner.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /** A ringtone type opens its ringtones. */
    override fun onItemClick(view: View?, childView: View?, item: Any?, position: Int) {
        ItemClickRouter(this, 1).onItemClick(view, childView, item, position)
    }
}
