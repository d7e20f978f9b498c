/*
 * Cancel listener that dismisses the dialog when one exists and then always runs cancelCallBack.
 */
package com.bradelio.liveling.util

import android.app.Dialog
import android.view.View

/**
 * 隐藏弹框
 */
class DialogCancelClickListener(
    private val dialog: Dialog?,
    private val cancelCallBack: ()-> Unit,
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        dialog?.dismiss()
        cancelCallBack()
    }
}
