/*
 * Applies the dialog style with dim amount 0f, then binds dialog_show_message via
 * MessageDialogBinder with a fixed title, the given message and submitCallBack.
 */
package com.bradelio.liveling.util

import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogShowMessageBinding
import com.rainy.dialog.CommonBindDialog

class MessageDialogConfigurer(
    private val submitCallBack: () -> Unit,
    private val message: String,
) :(CommonBindDialog<DialogShowMessageBinding>) -> Unit{
    /**
     * Every instance shows this same title; only message differs per caller.
     */
    private val title = "手机存储权未授权"

    override fun invoke(dialog: CommonBindDialog<DialogShowMessageBinding>) {
        dialog.setTheme(R.style.dialog).setDimAmount(0f).layout(
            R.layout.dialog_show_message,
            MessageDialogBinder(title, message, dialog, submitCallBack)
        )
    }
}
