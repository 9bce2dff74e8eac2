/*
 * The base for every page: it turns on saved state handles at construction and closes the host
 * activity when the page finishes.
 */
package com.welsalia.base.arch

import androidx.fragment.app.Fragment
import androidx.lifecycle.enableSavedStateHandles

open class BaseFragment : Fragment() {
    init {
        // Fragment 1.3 does not do this itself; view models read their SavedStateHandle through it.
        enableSavedStateHandles()
    }

    /** Pages are hosted one per activity, so closing the page closes its host. */
    open fun finishPage() {
        // Does nothing while the fragment is detached.
        activity?.finish()
    }
}
