/*
 * Row delete handler for the download list: it fetches the item at the position given at
 * construction and passes it to onItemDelete.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import com.welsalia.ringtonelibrary.databinding.ItemDownloadBinding

/** 下载列表项删除：回调 onItemDelete 并关闭侧滑 */
class DownloadItemDeleteListener(
    private val adapter: VestDownloadAdapter,
    private val position: Int,
    private val binding: ItemDownloadBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = adapter.getItem(position)
        adapter.onItemDelete?.invoke(item)
        // The slide menu closes even when onItemDelete is null.
        binding.leftSlide.close()
    }
}
