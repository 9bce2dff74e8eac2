/*
 * Download page binding: the back button and list are found by id, plus a view model slot.
 */
package com.welsalia.ringtonelibrary.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.moudle.ringtone.VestDownloadViewModel

class ActivityVestDownloadBinding(root: View) : ViewDataBinding(root) {
    val back: TextView = root.findViewById(R.id.back)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    /**
     * Null until the page assigns it.
     */
    var vm: VestDownloadViewModel? = null
}
