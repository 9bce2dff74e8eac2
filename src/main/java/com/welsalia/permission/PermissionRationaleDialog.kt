/*
 * A dialog fragment whose only content is the given description, shown in an AlertDialog.
 */
package com.welsalia.permission

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.rainy.dialog.CommonDialog

/** Tells why a permission is asked while the request or its settings screen is open. */
class PermissionRationaleDialog(private val owner: Fragment, private val description: String) : CommonDialog() {
    /**
     * Builds the dialog with the owner's context, so the owner must still be attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(owner.requireContext()).setMessage(description).create()
}
