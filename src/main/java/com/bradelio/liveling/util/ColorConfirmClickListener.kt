/*
 * Button listener that closes the dialog with cancel() and then passes the color at the shared
 * selected index to selectColorCallBack.
 */
package com.bradelio.liveling.util

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 提交回调并取消
 */
class ColorConfirmClickListener(
    private val dialog: Dialog?,
    private val selectColorCallBack: (Int)-> Unit,
    private val colorArray: IntArray,
    private val selectColorPosition: Ref.IntRef,
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        dialog?.cancel()
        // The index is read at click time, so it must lie within colorArray.
        selectColorCallBack(colorArray[selectColorPosition.element])
    }
}
