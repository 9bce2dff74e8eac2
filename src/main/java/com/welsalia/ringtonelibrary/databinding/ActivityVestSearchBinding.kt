/*
 * Search page binding: the back button, text input and result list, all required ids in the
 * inflated layout.
 */
package com.welsalia.ringtonelibrary.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.ringtonelibrary.R

class ActivityVestSearchBinding(root: View) : ViewDataBinding(root) {
    val back: TextView = root.findViewById(R.id.back)
    val searchBox: EditText = root.findViewById(R.id.searchBox)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
}
