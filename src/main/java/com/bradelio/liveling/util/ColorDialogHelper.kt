/*
 * Opens a color-picker dialog anchored to the bottom of a VideoImageActivity. The palette comes
 * from the colorList array resource. ColorDialogBinder does all the view wiring and receives the
 * text view, initial text, palette, a shared selected-position holder and every callback. The
 * builder sets theme, dim, width, gravity and layout before show(context) displays the dialog.
 */
package com.bradelio.liveling.util

import android.view.Gravity
import android.widget.TextView
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogShowColorBinding
import com.bradelio.liveling.module.gifimages.VideoImageActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buildDialog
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
        val colorArray = context.resources.getIntArray(R.array.colorList)
        // Ref.IntRef is a mutable int holder, so the binder can read and change the selected index
        // between clicks. It starts at 0, the first palette entry.
        val selectColorPosition = Ref.IntRef()
        selectColorPosition.element = 0//默认值
        buildDialog { dialog: CommonBindDialog<DialogShowColorBinding> ->

            dialog.setTheme(R.style.styleDialog)
            // Zero dim keeps the activity behind fully visible while a color is chosen.
            dialog.setDimAmount(0f)
            dialog.setWidthPercent(1.0f)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.layoutRes = R.layout.dialog_color_choose
            dialog.bind = ColorDialogBinder(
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

        }.show(context)
    }
}
