package com.bradelio.liveling.util

import android.view.Gravity
import android.widget.TextView
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogShowColorBinding
import com.bradelio.liveling.module.gifimages.VideoImageActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.b
import kotlin.jvm.internal.Ref

object ColorDialogHelper {

    @JvmStatic
    fun showColorPickerDialog(
        context: VideoImageActivity,
        edContentText: String,
        textView: TextView,
        cancelCallBack: () -> Unit,
        selectColorCallBack: (Int) -> Unit,
        alphaCallBack: (Float) -> Unit,
        submitCallBack: (Int) -> Unit,
        edContentCallBack: (String) -> Unit
    ) {
        // Colors come from R.array.colorList; index 0 is the default selection, so the array must
        // not be empty.
        val colorArray = context.resources.getIntArray(R.array.colorList)
        // IntRef lets the binder's handlers share and update the selected index across calls; it
        // starts at the first color.
        val selectColorPosition = Ref.IntRef()
        selectColorPosition.element = 0//默认值
        b.a { dialog: CommonBindDialog<DialogShowColorBinding> ->

            dialog.m(R.style.styleDialog)
            dialog.i(0f)
            dialog.l(1.0f)
            dialog.k(Gravity.BOTTOM)
            dialog.E = R.layout.dialog_color_choose
            // The binder gets the activity and all callbacks, so the dialog relays text, color,
            // alpha, cancel and submit events back to the caller.
            dialog.D = ColorDialogBinder(
                textView,
                edContentText,
                colorArray,
                cancelCallBack,
                edContentCallBack,
                submitCallBack,
                selectColorPosition,
                context,
                selectColorCallBack,
                alphaCallBack
            )

        }.o(context)
    }
}
