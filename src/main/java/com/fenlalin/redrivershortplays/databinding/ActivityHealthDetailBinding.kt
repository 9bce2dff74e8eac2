/*
 * Finds the detail screen's title text and entry list by id in the inflated root; each id must
 * exist in the layout, or construction throws.
 */
package com.fenlalin.redrivershortplays.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenlalin.redrivershortplays.R

class ActivityHealthDetailBinding(root: View) : ViewDataBinding(root) {
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val rvItems: RecyclerView = root.findViewById(R.id.rvItems)
}
