/*
 * Binds any item type to the single name row through the function it is given, so one layout
 * serves several lists; LoadMoreModule lets callers attach paging.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsalia.ringtonelibrary.R

/** A list of names: the home's ringtone types and the videos of a tab. */
class NameAdapter<T>(private val nameOf: (T) -> String) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_name), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.name, nameOf(item))
    }
}
