/*
 * Submit listener that dismisses the dialog, if any, then passes the color at the shared index to
 * submitCallBack.
 */
package com.bradelio.liveling.util

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 提交回调并取消
 */
class ColorSubmitClickListener(
    private val dialog: Dialog?,
    private val submitCallBack: (Int) -> Unit,
    private val colorArray: IntArray,
    private val selectColorPosition: Ref.IntRef,
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        dialog?.dismiss()
        // The index must lie within colorArray, and dismiss() does not fire a cancel listener.
        submitCallBack(colorArray[selectColorPosition.element])
    }
}
