/*
 * Row binding for the tip list; it shows only the tip's title, not its entries.
 */
package com.fenlalin.redrivershortplays.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.fenlalin.redrivershortplays.R
import com.fenlalin.redrivershortplays.data.entity.HealthTip

class ItemHealthListBinding(root: View) : ViewDataBinding(root) {
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)

    /**
     * A null tip clears the title.
     */
    fun setItem(item: HealthTip?) {
        tvTitle.text = item?.title
    }
}
