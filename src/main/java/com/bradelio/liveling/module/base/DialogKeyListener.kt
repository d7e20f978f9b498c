package com.bradelio.liveling.module.base

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(private val owner: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {
    // Consumes every key event, back included, so the dialog stays open
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}
