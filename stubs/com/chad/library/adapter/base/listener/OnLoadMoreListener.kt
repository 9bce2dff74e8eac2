// Stand-in for BRVAH 3 (not served by Maven Central): the load-more callback.
package com.chad.library.adapter.base.listener

fun interface OnLoadMoreListener {
    fun onLoadMore()
}
