/*
 * Video list page binding that holds only its RecyclerView.
 */
package com.welsalia.ringtonelibrary.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.ringtonelibrary.R

class FragmentVestVideoListBinding(root: View) : ViewDataBinding(root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
}
