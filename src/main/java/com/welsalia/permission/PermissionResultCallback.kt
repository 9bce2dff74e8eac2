/*
 * A function object that receives the grant result of a permission request.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment

/** Closes the rationale shown over the owner, then reports the grant or runs the refusal. */
class PermissionResultCallback(
    private val refuseAction: () -> Nothing,
    private val owner: Fragment,
    private val onResult: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // Dismissed first so that neither branch leaves the rationale open. refuseAction returns
        // Nothing, so it must throw.
        PermissionDialogHolder.dismiss()
        if (granted) onResult() else refuseAction()
    }
}
