// Stand-in for BRVAH 3 (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served by Maven Central): the basic view holder.
package com.chad.library.adapter.base.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Looks the view up on every call, while BRVAH caches found views.
     */
    fun <T : View> getView(@IdRes id: Int): T =
        checkNotNull(itemView.findViewById<T>(id)) { "No view with id $id in the item" }

    fun setText(@IdRes id: Int, text: CharSequence?): BaseViewHolder {
        getView<TextView>(id).text = text
        return this
    }
}
