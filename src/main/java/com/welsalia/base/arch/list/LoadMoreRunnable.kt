/*
 * Wraps a single call to the load-more module's listener in a Runnable so it can be posted to run
 * later.
 */
package com.welsalia.base.arch.list

import com.chad.library.adapter.base.module.BaseLoadMoreModule

/** Posted by the load-more footer's retry: asks the module's listener for the next page. */
class LoadMoreRunnable(private val module: BaseLoadMoreModule) : Runnable {
    override fun run() {
        module.invokeLoadMoreListener()
    }
}
