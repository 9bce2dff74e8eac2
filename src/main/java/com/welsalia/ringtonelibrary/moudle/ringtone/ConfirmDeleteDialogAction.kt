/*
 * Shows a confirmation dialog for deleting one downloaded file and, on confirm, passes that file
 * to the activity's onItemDelete callback. The dialog is put together by hand on a
 * ConfirmDialogBuilder. First a message and two actions are set. Then a QMUIDialog, a skinned
 * QMUIDialogView and a QMUIDialogRootLayout around it are created. Title and button bar are laid
 * out with ConstraintLayout params before the root layout becomes the dialog content. The steps
 * must keep this order because later ones read builder.dialog, builder.dialogView and
 * builder.rootLayout as set by earlier ones.
 */
package com.welsalia.ringtonelibrary.moudle.ringtone

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welsalia.ringtonelibrary.moudle.base.ConfirmDialogBuilder
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIResHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import java.io.File

/**
 * 确认删除弹窗 - 用于点击删除按钮后弹出确认对话框
 */
class ConfirmDeleteDialogAction(private val activity: VestDownloadActivity) : Function1<File, Unit> {
    /**
     * Each call builds and shows a fresh dialog for the given file; nothing is kept between calls.
     */
    override fun invoke(item: File) {
        val context = activity.requireContext()
        val builder = ConfirmDialogBuilder(context)
        // 文案末尾追加 qmui_tool_fixellipsize 字符串
        builder.message = "确定删除该铃声吗？" + builder.context.getString(R.string.qmui_tool_fixellipsize)
        val confirmAction = QMUIDialogAction("确定")
        confirmAction.prop(QMUIDialogAction.ACTION_PROP_POSITIVE)
        // Confirm hands the same file to onItemDelete and then dismisses; when onItemDelete is
        // null it only dismisses.
        confirmAction.onClick { dialog, _ ->
            activity.onItemDelete?.invoke(item)
            dialog.dismiss()
        }
        // The confirm action is added before the cancel action.
        builder.actions.add(confirmAction)
        val cancelAction = QMUIDialogAction("取消")
        cancelAction.prop(QMUIDialogAction.ACTION_PROP_NEGATIVE)
        // Cancel only dismisses, so the file is left untouched.
        cancelAction.onClick { dialog, _ ->
            dialog.dismiss()
        }
        builder.actions.add(cancelAction)

        builder.dialog = QMUIDialog(builder.context, R.style.QMUI_Dialog)
        // Views are made with the dialog's own context so attributes resolve against the
        // QMUI_Dialog theme.
        val dialogContext = builder.dialog.context
        val dialogView = QMUIDialogView(dialogContext)
        val backgroundAttr = R.attr.qmui_skin_support_dialog_bg
        dialogView.background = QMUIResHelper.getAttrDrawable(dialogContext, dialogContext.theme, backgroundAttr)
        dialogView.setRadius(QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_dialog_radius))
        // The value builder comes from a pool and is released right after setSkinValue, so it must
        // not be used after release.
        val skinValues = QMUISkinValueBuilder.acquire()
        skinValues.background(backgroundAttr)
        QMUISkinHelper.setSkinValue(dialogView, skinValues)
        QMUISkinValueBuilder.release(skinValues)
        builder.dialogView = dialogView

        // Wraps content both ways; maxPercent then caps the size.
        builder.rootLayout = QMUIDialogRootLayout(dialogContext, builder.dialogView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Keyboard overlay checking is off, and the size limit comes from the builder's
        // maxPercent.
        builder.rootLayout.setCheckKeyboardOverlay(false)
        builder.rootLayout.setMaxPercent(builder.maxPercent)
        // dialogView is read back from the root layout so later addView calls go to the view it
        // actually holds.
        builder.dialogView = builder.rootLayout.dialogView
        builder.dialogView.setOnDecorationListener(null)

        val titleView = builder.createTitleView(builder.dialog, builder.dialogView, dialogContext)
        val operatorLayout = builder.createOperatorLayout(builder.dialog, builder.dialogView, dialogContext)
        // Views with no id get fixed QMUI ids, because the constraints below link title and
        // buttons by id and NO_ID cannot serve as a target.
        if (titleView != null && titleView.id == View.NO_ID) {
            titleView.id = R.id.qmui_dialog_title_id
        }
        if (operatorLayout != null && operatorLayout.id == View.NO_ID) {
            operatorLayout.id = R.id.qmui_dialog_operator_layout_id
        }
        if (titleView != null) {
            // MATCH_CONSTRAINT stretches between parent left and right. The packed chain keeps title
            // and buttons together. Without buttons the title is also pinned to the bottom.
            val titleParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT)
            titleParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            titleParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            titleParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            titleParams.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            // With both views present, title bottom links to the bar top and bar top links to
            // title bottom, which forms the packed vertical chain.
            if (operatorLayout != null) {
                titleParams.bottomToTop = operatorLayout.id
            } else {
                titleParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            builder.dialogView.addView(titleView, titleParams)
        }
        if (operatorLayout != null) {
            val operatorParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT)
            operatorParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            operatorParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            operatorParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            operatorParams.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            if (titleView != null) {
                operatorParams.topToBottom = titleView.id
            } else {
                operatorParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            builder.dialogView.addView(operatorLayout, operatorParams)
        }
        // The root layout, not dialogView, becomes the dialog content, so its maxPercent cap
        // applies.
        builder.dialog.addContentView(builder.rootLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Back press and outside taps close the dialog without calling onItemDelete.
        builder.dialog.setCancelable(true)
        builder.dialog.setCanceledOnTouchOutside(true)

        // Any skin manager on the dialog lets go of it before show.
        builder.dialog.setSkinManager(null)
        builder.dialog.show()
    }
}
