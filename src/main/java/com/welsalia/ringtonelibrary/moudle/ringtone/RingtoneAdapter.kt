/*
 * Shows ringtones by title with a set-ringtone button on each row. The owning page supplies
 * onSetRingtone, and paging attaches through LoadMoreModule.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.data.bean.ring.RingDataBean

class RingtoneAdapter : BaseQuickAdapter<RingDataBean, BaseViewHolder>(R.layout.item_ringtone), LoadMoreModule {
    /**
     * Null until a page assigns it; taps on the button before that do nothing.
     */
    var onSetRingtone: ((TextView, RingDataBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: RingDataBean) {
        holder.setText(R.id.title, item.title)
        val setRingtone = holder.getView<TextView>(R.id.setRingtone)
        // Set on every bind because rows are recycled; each click reports this row's button and
        // its current item.
        setRingtone.setOnClickListener { onSetRingtone?.invoke(setRingtone, item) }
    }
}
