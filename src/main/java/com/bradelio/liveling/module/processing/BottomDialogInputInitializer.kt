/*
 * Wires up the input dialog once its binding is ready: a click handler on the clear control, an
 * editor-action listener that sends the typed text to the supplied action, and a task posted on
 * the root view that runs 200 ms later.
 */
package com.bradelio.liveling.module.processing

import android.app.Dialog
import com.welsalia.kjzl.photocrop.activity.ActionClickListener
import com.google.android.exoplayer2.i0_2
import com.bradelio.liveling.databinding.DialogInputBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class BottomDialogInputInitializer(
    private val action: (CharSequence) -> Unit,
    private val bottomDialog: CommonBottomDialog<DialogInputBinding>
) :
        (DialogInputBinding, Dialog?) -> Unit {

    override fun invoke(dialogInputBinding: DialogInputBinding, dialog: Dialog?) {
        dialogInputBinding.editClear.setOnClickListener(ActionClickListener(dialogInputBinding, 2))
        dialogInputBinding.editInput.setOnEditorActionListener(
            DialogEditorActionListener(dialog, dialogInputBinding, action))
        // Posting through the root view runs the task on the main thread after the delay, not
        // during this setup call.
        dialogInputBinding.root.postDelayed(
            i0_2(3, dialogInputBinding, bottomDialog),
            200L
        )
    }
}
