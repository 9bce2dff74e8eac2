/*
 * Row binding for one tip entry: finds the title and content views and fills both from a
 * HealthTipItem.
 */
package com.fenlalin.redrivershortplays.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.fenlalin.redrivershortplays.R
import com.fenlalin.redrivershortplays.data.entity.HealthTipItem

class ItemHealthDetailBinding(root: View) : ViewDataBinding(root) {
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val tvContent: TextView = root.findViewById(R.id.tvContent)

    /**
     * A null item sets both texts to null, which leaves the row blank.
     */
    fun setItem(item: HealthTipItem?) {
        tvTitle.text = item?.title
        tvContent.text = item?.content
    }
}
