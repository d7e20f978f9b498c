package com.bradelio.liveling.util

import android.app.Dialog
import com.bradelio.liveling.databinding.DialogShowMessageBinding
import com.rainy.dialog.CommonBindDialog
import dialogclick.DialogSubmitClickListener

// -------------- 弹框相关uiLogic --------------

class MessageDialogBinder(
    private val title: String,
    private val message: String,
    private val bindDialog: CommonBindDialog<DialogShowMessageBinding>,
    private val submitCallBack: () -> Unit,
) : (DialogShowMessageBinding, Dialog?) -> Unit {
    /**
     * Cancel dismisses bindDialog directly and ignores the nullable dialog argument. Confirm goes
     * through DialogSubmitClickListener with the constant 2.
     */
    override fun invoke(binding: DialogShowMessageBinding, dialog: Dialog?) {
        binding.run {
            // text
            tvTitle.text = title
            // Title and message are set before the listeners are attached, and the title always
            // comes from the configurer.
            tvDesc.text = message

            // click
            // 取消
            btnCancel.setOnClickListener { bindDialog.dismiss() }
            // 确定
            btnOk.setOnClickListener(DialogSubmitClickListener(2, bindDialog, submitCallBack))
        }
    }

}
