/*
 * Finds the ranked list page's back button, title and list by id; each must exist in the layout,
 * or construction throws.
 */
package com.welsalia.ringtonelibrary.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.ringtonelibrary.R

class ActivityVestRankDetailNewBinding(root: View) : ViewDataBinding(root) {
    val back: TextView = root.findViewById(R.id.back)
    val title: TextView = root.findViewById(R.id.title)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
}
