/*
 * Row click handler for the download list: it fetches the item at the position given at
 * construction and passes it to onItemClick.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import com.welsalia.ringtonelibrary.databinding.ItemDownloadBinding

/** 下载列表项点击：回调 onItemClick 并关闭侧滑 */
class DownloadItemClickListener(
    private val adapter: VestDownloadAdapter,
    private val position: Int,
    private val binding: ItemDownloadBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = adapter.getItem(position)
        adapter.onItemClick?.invoke(item)
        // The slide menu closes even when onItemClick is null.
        binding.leftSlide.close()
    }
}
