/*
 * One click listener class serves four targets, chosen by the action code. The targets are closing
 * the search page, closing the teen-mode password page, confirming a message dialog, and retrying
 * load-more in a list. target is typed Any and cast per action, so the code and the target must
 * match or the cast throws.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import com.welsalia.base.arch.list.LoadMoreRunnable
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment
import com.fenlalin.redrivershortplays.ui.dialog.MessageDialog
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule

class MultiActionClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as VestSearchActivity).finishPage()
            1 -> (target as AhzyTeenagerInputPwdCommonFragment).finishPage()
            2 -> {
                val dialog = target as MessageDialog
                // The confirm callback runs first, if set. The dialog dismisses only when
                // autoDismiss is true, so it can stay open after confirm.
                dialog.onConfirm?.invoke()
                if (dialog.autoDismiss) {
                    dialog.dismiss()
                }
            }
            else -> {
                val loadMoreModule = target as BaseLoadMoreModule
                val status = loadMoreModule.loadMoreStatus
                val adapter = loadMoreModule.baseQuickAdapter
                // Only Fail and Complete start a new load; a click in any other status does
                // nothing.
                if (status == LoadMoreStatus.Fail) {
                    if (status != LoadMoreStatus.Loading) {
                        // Loading is set before the notify, so the footer redraws as loading. The
                        // notified position is data.size, the row after the last data item; with
                        // 20 items that is position 20.
                        loadMoreModule.loadMoreStatus = LoadMoreStatus.Loading
                        adapter.notifyItemChanged(adapter.data.size)
                        loadMoreModule.loadMoreStatus = LoadMoreStatus.Loading
                        // When adapter.recyclerView is null nothing is posted, but the status is already
                        // Loading.
                        adapter.recyclerView?.post(LoadMoreRunnable(loadMoreModule))
                    }
                } else if (status == LoadMoreStatus.Complete) {
                    if (status != LoadMoreStatus.Loading) {
                        loadMoreModule.loadMoreStatus = LoadMoreStatus.Loading
                        adapter.notifyItemChanged(adapter.data.size)
                        loadMoreModule.loadMoreStatus = LoadMoreStatus.Loading
                        // The load is posted, so it runs after this click handler returns rather
                        // than inside it.
                        adapter.recyclerView?.post(LoadMoreRunnable(loadMoreModule))
                    }
                }
            }
        }
    }
}
