/*
 * Shared base for pages that list ringtones. The view model keeps the adapter and the page number,
 * while this fragment wires the recycler view, the tap and set handlers and load-more, and then
 * loads page 1. Subclasses must return a NewRingtoneListViewModel from getViewModel and may change
 * the layout manager, auto-play and the load-more type. At most one preview player is kept, and it
 * is released with the view.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.data.bean.ring.RingDataBean
import com.welsalia.ringtonelibrary.moudle.utils.getPlayer
import kotlinx.coroutines.launch

/** A page listing ringtones (its layout holds `recyclerView`): a tap plays one, its set control sets it. */
abstract class NewRingtonePlayFragment : PlayFragment() {
    /**
     * The preview now playing. Each tap replaces it, and onDestroyView releases it.
     */
    private var player: ExoPlayer? = null

    /**
     * The cast throws if a subclass returns any other view model.
     */
    private val listViewModel get() = getViewModel() as NewRingtoneListViewModel

    open fun shouldAutoPlay(): Boolean = true

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.PAGE

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val adapter = listViewModel.adapter
        view.findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = createLayoutManager()
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position -> play(adapter.getItem(position)) }
        adapter.onSetRingtone = { textView, item -> PlayRingtoneAction(this, textView, item).invoke() }
        // With NONE no listener is set, so only page 1 is ever loaded.
        if (getLoadMoreType() != LoadMoreType.NONE) {
            // Asks for the page after the last one loaded; loadPage leaves that number unchanged
            // on failure, so a retry repeats the same page.
            adapter.loadMoreModule.setOnLoadMoreListener { loadList(listViewModel.page + 1) }
        }
        loadList()
    }

    fun loadList(page: Int = 1) {
        // Tied to the view's lifecycle, so a load still running is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val list = listViewModel.loadPage(page)
            // Auto-play only starts the first row of a fresh page 1, never rows of appended pages.
            if (page == 1 && shouldAutoPlay()) list.firstOrNull()?.let(::play)
        }
    }

    private fun play(item: RingDataBean) {
        player?.release()
        player = getPlayer(item.audioUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }
}
