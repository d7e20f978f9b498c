/*
 * Fills a message dialog's title and description from the constructor strings and wires its two
 * buttons, so submitCallBack can only be triggered through confirm.
 */
package com.bradelio.liveling.util

import android.app.Dialog
import com.bradelio.liveling.databinding.DialogShowMessageBinding
import com.rainy.dialog.CommonBindDialog

// -------------- 弹框相关uiLogic --------------

class MessageDialogBinder(
    private val title: String,
    private val message: String,
    private val bindDialog: CommonBindDialog<DialogShowMessageBinding>,
    private val submitCallBack: () -> Unit,
) : (DialogShowMessageBinding, Dialog?) -> Unit {
    /**
     * Cancel dismisses bindDialog directly and ignores the nullable dialog argument. Confirm goes
     * through DismissAndSubmitClickListener.
     */
    override fun invoke(binding: DialogShowMessageBinding, dialog: Dialog?) {
        binding.run {
            // text
            tvTitle.text = title
            // Both texts come from fixed constructor values and are set again each time invoke
            // runs.
            tvDesc.text = message

            // click
            // 取消
            btnCancel.setOnClickListener { bindDialog.dismiss() }
            // 确定
            btnOk.setOnClickListener(DismissAndSubmitClickListener(bindDialog, submitCallBack))
        }
    }

}
