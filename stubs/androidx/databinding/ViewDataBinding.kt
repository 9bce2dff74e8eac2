// Stand-in for androidx.databinding (no data binding compiler is served): the base of the hand-written binding classes.
package androidx.databinding

import android.view.View
import androidx.lifecycle.LifecycleOwner

abstract class ViewDataBinding(val root: View) {
    /**
     * Only stored here; unlike the library, setting it does not make LiveData bindings observe
     * that owner.
     */
    var lifecycleOwner: LifecycleOwner? = null
}
