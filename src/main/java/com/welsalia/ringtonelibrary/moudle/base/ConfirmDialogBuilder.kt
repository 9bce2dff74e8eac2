/*
 * Opens QMUIDialogBuilder's protected state and hooks to outside code, so a caller can assemble
 * the dialog piece by piece. The builder itself adds no content area, and every property reads and
 * writes the base class's own fields directly.
 */
package com.welsalia.ringtonelibrary.moudle.base

import android.content.Context
import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

/** A QMUI dialog builder whose parts are assembled by the caller: the message shows as the title. */
class ConfirmDialogBuilder(val context: Context) : QMUIDialogBuilder<ConfirmDialogBuilder>(context) {
    val maxPercent = 0.75f
    /**
     * The live action list, so adding to it changes the builder's actions.
     */
    val actions: MutableList<QMUIDialogAction> get() = mActions

    var message: String
        get() = mTitle
        set(value) {
            mTitle = value
        }
    var dialog: QMUIDialog
        get() = mDialog
        set(value) {
            mDialog = value
        }
    var dialogView: QMUIDialogView
        get() = mDialogView
        set(value) {
            mDialogView = value
        }
    var rootLayout: QMUIDialogRootLayout
        get() = mRootView
        set(value) {
            mRootView = value
        }

    /**
     * Public access to the protected title hook, called with the caller's own dialog and view.
     */
    fun createTitleView(dialog: QMUIDialog, dialogView: QMUIDialogView, context: Context): View? =
        onCreateTitle(dialog, dialogView, context)

    /**
     * Public access to the protected button-row hook, with the same arguments the base class would
     * pass.
     */
    fun createOperatorLayout(dialog: QMUIDialog, dialogView: QMUIDialogView, context: Context): View? =
        onCreateOperatorLayout(dialog, dialogView, context)

    /**
     * Returning null leaves no content view between the title and the buttons.
     */
    override fun onCreateContent(dialog: QMUIDialog, dialogView: QMUIDialogView, context: Context): View? = null
}
