/*
 * Spares subclasses the layout wiring. onCreateView turns the class into a layout name, inflates
 * that layout through data binding and keeps the binding. onViewCreated then passes the view to
 * initView.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the page's layout, named after its binding type argument (ItemVestVideoPlayBinding ->
 * item_vest_video_play) or else after the class (RandomListFragment -> fragment_random_list).
 */
abstract class BaseVMFragment : BaseFragment() {
    /**
     * Set in onCreateView and null before that.
     */
    private var binding: ViewDataBinding? = null

    abstract fun getViewModel(): BaseViewModel

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /**
     * The cast is unchecked: the caller chooses T, and a mismatch only throws where the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getIdentifier returns 0 when no layout has that name.
        val layoutId = resources.getIdentifier(layoutName(), "layout", requireContext().packageName)
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    private fun layoutName(): String {
        // Only a direct generic superclass is searched; a class that extends BaseVMFragment
        // plainly falls back to its own class name.
        val bindingType = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.filterIsInstance<Class<*>>()?.firstOrNull { ViewDataBinding::class.java.isAssignableFrom(it) }
        // A class name without the Fragment suffix is treated as an activity: Foo becomes
        // ActivityFoo, then activity_foo.
        val name = bindingType?.simpleName?.removeSuffix("Binding") ?: javaClass.simpleName.let {
            val kind = if (it.endsWith("Fragment")) "Fragment" else "Activity"
            kind + it.removeSuffix(kind)
        }
        // Adds an underscore before every capital except the first, then lowercases: ItemDownload
        // becomes item_download.
        return name.replace(Regex("(?<!^)([A-Z])"), "_$1").lowercase()
    }
}
