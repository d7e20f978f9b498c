/*
 * Builds a QMUI message dialog whose action row, after the parent class lays it out, gets a themed
 * left margin on every child view except the first. The margin is read from the dialog action
 * container style once per layout build, and the attribute array is recycled before returning.
 */
package com.bradelio.liveling.module.base

import android.content.Context
import android.widget.LinearLayout
import com.bradelio.liveling.R
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class ActionContainerBuilder(context: Context) : QMUIDialog.MessageDialogBuilder(context) {
    override fun onCreateOperatorLayout(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context
    ): QMUILinearLayout? {
        // The parent may return null; then no margins are set and null is passed through.
        val actionContainer = super.onCreateOperatorLayout(dialog, parent, context) as QMUILinearLayout?
        actionContainer?.let {
            val typedArray = context.obtainStyledAttributes(
                null,
                R.styleable.QMUIDialogActionContainerCustomDef,
                R.attr.qmui_dialog_action_container_style, 0
            )
            val count = it.childCount
            for (i in 0 until count) {
                val btn = it.getChildAt(i)
                // Only gaps between views get the margin, so three buttons get two margins.
                if (i != 0) { // skip first position
                    val lp =
                        btn.layoutParams as LinearLayout.LayoutParams
                    lp.leftMargin =
                        (typedArray.getDimensionPixelSize(R.styleable.QMUIDialogActionContainerCustomDef_dlg_action_margin_horizontal_for_not_first, 0))
                    btn.layoutParams = lp
                }
            }
            typedArray.recycle()
        }
        return actionContainer
    }


}
