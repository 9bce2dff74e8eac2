/*
 * Fixes the setup order for pages built on BaseVMFragment. initView binds the view model first,
 * then sets up the list, its item clicks and the tip observers, and calls onSetup last, so each
 * step can rely on the ones before it. The require methods expose the base fragment's view model
 * and binding to subclasses, and onClick does nothing unless a subclass overrides it.
 */
package com.fenlalin.redrivershortplays.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

abstract class BaseFragment : BaseVMFragment(), View.OnClickListener {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bindViewModel()
        setupRecyclerView()
        setupItemClick()
        observeTips()
        onSetup()
    }

    abstract fun bindViewModel()

    abstract fun setupRecyclerView()

    abstract fun setupItemClick()

    abstract fun observeTips()

    abstract fun onSetup()

    fun requireViewModel(): BaseViewModel = getViewModel()

    fun requireBinding(): ViewDataBinding = getBinding()

    override fun onClick(v: View) {}
}
