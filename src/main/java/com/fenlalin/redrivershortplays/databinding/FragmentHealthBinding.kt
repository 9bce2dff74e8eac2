/*
 * Binds the health list screen: finds its RecyclerView by id and carries a view model and a click
 * listener that the fragment sets.
 */
package com.fenlalin.redrivershortplays.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenlalin.redrivershortplays.R
import com.fenlalin.redrivershortplays.viewmodel.HealthViewModel

class FragmentHealthBinding(root: View) : ViewDataBinding(root) {
    val rvHealth: RecyclerView = root.findViewById(R.id.rvHealth)
    var viewModel: HealthViewModel? = null
    var clickListener: View.OnClickListener? = null
        /**
         * Writable only through setOnClickListener, and null until that is called.
         */
        private set

    fun setOnClickListener(l: View.OnClickListener?) {
        clickListener = l
    }
}
