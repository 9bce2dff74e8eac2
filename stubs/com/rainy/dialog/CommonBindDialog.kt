// Stand-in for com.rainy.dialog (not served by Maven Central): a dialog built from a data-bound layout.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class CommonBindDialog<VB : ViewDataBinding> : CommonDialog() {
    var layoutId = 0
    private var block: ((VB, Dialog?) -> Unit)? = null
    private var binding: VB? = null

    fun action(block: (VB, Dialog?) -> Unit) {
        this.block = block
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<VB>(inflater, layoutId, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { block?.invoke(it, dialog) }
    }
}

fun <VB : ViewDataBinding> bindNewDialog(layoutId: Int, block: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply {
        this.layoutId = layoutId
        block()
    }
