/*
 * List fragment binding: one RecyclerView found by id, and a view model slot that the fragment
 * sets.
 */
package com.welsalia.ringtonelibrary.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.ringtonelibrary.R
import com.welsalia.ringtonelibrary.moudle.ringtone.RandomListViewModel

class FragmentRandomListBinding(root: View) : ViewDataBinding(root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    var vm: RandomListViewModel? = null
}
