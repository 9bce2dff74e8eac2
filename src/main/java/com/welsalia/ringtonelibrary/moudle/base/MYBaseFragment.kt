/*
 * Base for fragments that read their data binding as a typed property, fetched from the base
 * fragment on each access.
 */
package com.welsalia.ringtonelibrary.moudle.base

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

abstract class MYBaseFragment<VM : BaseViewModel, VB : ViewDataBinding> : BaseVMFragment() {
    val mBinding: VB get() = getBinding()
}
