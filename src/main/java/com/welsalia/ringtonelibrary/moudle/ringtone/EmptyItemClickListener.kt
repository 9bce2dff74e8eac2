/*
 * An item-click listener that ignores every click, for lists where tapping an item does nothing.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import listener.OnItemClickListener

/** 类型列表项点击：不做任何处理 */
class EmptyItemClickListener : OnItemClickListener {
    override fun onItemClick(view: View?, childView: View?, item: Any?, position: Int) {
    }
}
