/*
 * Builder lambda for a bottom, full-width, undimmed speed dialog. It sets the dialog's appearance
 * and layout, then hands view binding to VideoSpeedDialogInitializer. The initializer gets the
 * starting progress value, the dialog itself and the cancel, submit and progress callbacks.
 */
package com.bradelio.liveling.util

import android.view.Gravity
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogShowVideoSpeedBinding
import com.rainy.dialog.CommonBindDialog

class ProgressDialogBinder(
    private val defaultValueProgress: Float,
    private val cancelCallBack: () -> Unit,
    private val submitCallBack: () -> Unit,
    private val progressCallBack: (Float) -> Unit,
) : Function1<CommonBindDialog<DialogShowVideoSpeedBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogShowVideoSpeedBinding>) {
        dialog.setTheme(R.style.styleDialog)
        dialog.setDimAmount(0f)
        dialog.setWidthPercent(1.0f)
        dialog.setGravity(Gravity.BOTTOM)
        dialog.layoutRes = R.layout.dialog_video_speed_choose
        // The initializer receives the same dialog it is bound to, together with the stored
        // callbacks.
        dialog.bind =
            VideoSpeedDialogInitializer(
                defaultValueProgress, dialog, cancelCallBack, submitCallBack,
                progressCallBack
            )
    }
}
