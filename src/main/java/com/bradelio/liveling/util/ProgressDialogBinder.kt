package com.bradelio.liveling.util

import android.view.Gravity
import com.bradelio.liveling.R
import com.bradelio.liveling.module.gifimages.VideoImageActivity
import com.rainy.dialog.CommonBindDialog

class ProgressDialogBinder(
    private val defaultValueProgress: Float,
    private val cancelCallBack: VideoImageActivity.UnitCallbackB,
    private val submitCallBack: VideoImageActivity.UnitCallback,
    private val progressCallBack: ProgressCallback,
) : Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        // Bottom-anchored dialog on styleDialog with zero dim and full width.
        dialog.m(R.style.styleDialog)
        dialog.i(0f)
        dialog.l(1.0f)
        dialog.k(Gravity.BOTTOM)
        dialog.E = R.layout.dialog_video_speed_choose
        // The initializer receives the dialog so its handlers can act on that same instance.
        dialog.D =
            VideoSpeedDialogInitializer(
                defaultValueProgress, dialog, cancelCallBack, submitCallBack,
                progressCallBack
            )
    }
}
