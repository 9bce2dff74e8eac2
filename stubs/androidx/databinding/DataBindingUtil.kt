// Stand-in for androidx.databinding (no data binding compiler is served): binds a layout to the binding class named by its root's tag.
package androidx.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {
    @JvmStatic
    fun <T : ViewDataBinding> bind(view: View): T? {
        // Untagged roots give null here, where the library throws; each call also builds a new
        // binding and never reuses one.
        val name = (view.tag as? CharSequence)?.toString() ?: return null
        @Suppress("UNCHECKED_CAST")
        return Class.forName(name).getConstructor(View::class.java).newInstance(view) as T
    }

    @JvmStatic
    fun <T : ViewDataBinding> inflate(
        inflater: LayoutInflater,
        layoutId: Int,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): T {
        val root = inflater.inflate(layoutId, parent, false)
        val binding = bind<T>(root) ?: throw IllegalStateException(
            "Layout ${inflater.context.resources.getResourceName(layoutId)} has no binding class tag on its root"
        )
        if (attachToParent) parent?.addView(root)
        return binding
    }

    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        val binding = inflate<T>(activity.layoutInflater, layoutId, null, false)
        activity.setContentView(binding.root)
        return binding
    }
}
