package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment
import com.fenlalin.redrivershortplays.ui.dialog.MessageDialog
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class MultiActionClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    /**
     * Action sets target's type: 0 search page, 1 input-password page, 2 message dialog, anything
     * else a load-more module. The wrong type throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as VestSearchActivity).finishPage()
            1 -> (target as AhzyTeenagerInputPwdCommonFragment).finishPage()
            2 -> {
                val dialog = target as MessageDialog
                // onConfirm runs before any dismiss; with autoDismiss false the dialog stays open.
                dialog.onConfirm?.invoke()
                if (dialog.autoDismiss) {
                    dialog.dismiss()
                }
            }
            else -> {
                val loadMoreModule = target as v5.b_2
                val status = loadMoreModule.b
                val adapter = loadMoreModule.a
                // Retries only from Fail or Complete. Any other status, including Loading, leaves
                // everything unchanged.
                if (status == LoadMoreStatus.Fail) {
                    if (status != LoadMoreStatus.Loading) {
                        // Status becomes Loading before the refresh and post, so a second tap
                        // while pending does nothing.
                        loadMoreModule.b = LoadMoreStatus.Loading
                        adapter.notifyItemChanged(adapter.i.size + 0 + 0)
                        loadMoreModule.b = LoadMoreStatus.Loading
                        // When adapter.m is null nothing is posted, but the status is already
                        // Loading.
                        adapter.m?.post(com.welsalia.base.arch.list.LoadMoreRunnable(loadMoreModule))
                    }
                } else if (status == LoadMoreStatus.Complete) {
                    if (status != LoadMoreStatus.Loading) {
                        loadMoreModule.b = LoadMoreStatus.Loading
                        adapter.notifyItemChanged(adapter.i.size + 0 + 0)
                        loadMoreModule.b = LoadMoreStatus.Loading
                        adapter.m?.post(com.welsalia.base.arch.list.LoadMoreRunnable(loadMoreModule))
                    }
                }
            }
        }
    }
}
