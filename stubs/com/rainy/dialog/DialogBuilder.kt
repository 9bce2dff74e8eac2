// Stand-in for com.rainy.dialog (not served by Maven Central): prepares a dialog that cannot be cancelled.
package com.rainy.dialog

object DialogBuilder {
    fun <D : CommonDialog> build(dialog: D): D = dialog.apply { isCancelable = false }
}
