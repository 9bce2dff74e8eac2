// Stand-in for BRVAH 3 (not served by Maven Central): asks for the next page when the last item is bound.
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class BaseLoadMoreModule(val baseQuickAdapter: BaseQuickAdapter<*, *>) {
    var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.Complete
    var isEnableLoadMore = false
    private var listener: OnLoadMoreListener? = null

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
        if (listener != null) isEnableLoadMore = true
    }

    fun invokeLoadMoreListener() {
        listener?.onLoadMore()
    }

    fun autoLoadMore(position: Int) {
        if (!isEnableLoadMore || loadMoreStatus != LoadMoreStatus.Complete) return
        if (position != baseQuickAdapter.data.size - 1) return
        loadMoreStatus = LoadMoreStatus.Loading
        baseQuickAdapter.recyclerView?.post { invokeLoadMoreListener() }
    }

    /**
     * These finishing calls only set the status in this stub, while BRVAH also refreshes its
     * load-more footer view.
     */
    fun loadMoreComplete() {
        loadMoreStatus = LoadMoreStatus.Complete
    }

    fun loadMoreEnd() {
        loadMoreStatus = LoadMoreStatus.End
    }

    fun loadMoreFail() {
        loadMoreStatus = LoadMoreStatus.Fail
    }
}
