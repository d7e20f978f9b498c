/*
 * Handles the Done key of the dialog's input field by dismissing the dialog and passing any
 * non-empty text to the supplied action.
 */
package com.bradelio.liveling.module.processing

import android.app.Dialog
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.bradelio.liveling.databinding.DialogInputBinding

class DialogEditorActionListener(
    private val dialog: Dialog?,
    private val dialogInputBinding: DialogInputBinding,
    private val action: (CharSequence) -> Unit
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                dialog?.dismiss()
                val editableText = dialogInputBinding.editInput.editableText
                // Null or empty text still dismisses the dialog, but the action is not called;
                // when it is called, it receives the field's Editable itself.
                if (!(editableText == null || editableText.isEmpty())) {
                    action.invoke(editableText)
                }
                handled = true
            }

            else -> {}
        }
        // Returning false for every other action id leaves that action unconsumed, so the
        // framework's default handling applies.
        return handled
    }
}
