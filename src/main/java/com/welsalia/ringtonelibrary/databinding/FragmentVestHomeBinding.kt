/*
 * Home page binding: looks up the app bar, the hotWord text, the type list, the video and download
 * views, and the pull-to-refresh wrapper by id. Every id is required, and a layout missing one
 * makes construction throw.
 */
package com.welsalia.ringtonelibrary.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.welsalia.ringtonelibrary.R

class FragmentVestHomeBinding(root: View) : ViewDataBinding(root) {
    val appBar: AppBarLayout = root.findViewById(R.id.appBar)
    val hotWord: TextView = root.findViewById(R.id.hotWord)
    val typeList: RecyclerView = root.findViewById(R.id.typeList)
    val video: TextView = root.findViewById(R.id.video)
    val download: TextView = root.findViewById(R.id.download)
    val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
}
