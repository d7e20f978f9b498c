/*
 * Sets up a color-panel bind dialog with the dialog style, dim amount 0f, width percent 1f and
 * bottom gravity. It then binds dialog_show_color_panel through ColorItemPanelContentBinder with
 * the four constructor values unchanged.
 */
package com.bradelio.liveling.util

import android.view.Gravity
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogShowColorPanelBinding
import com.bradelio.liveling.module.gifimages.ColorSelectedAction
import com.bradelio.liveling.module.gifimages.NoOpCallback
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref
import app.drawpaint.DrawPaintColor

/**
 * Because Ref.IntRef is passed as a reference, the caller and the binder share one index holder.
 */
class ColorPanelDialogConfigurer(
    private val colorArray: List<DrawPaintColor>,
    private val cancelCallBack: NoOpCallback,
    private val selectColorCallBack: ColorSelectedAction,
    private val selectColorPosition: Ref.IntRef,
) : (CommonBindDialog<DialogShowColorPanelBinding>) -> Unit {
    
    override fun invoke(dialog: CommonBindDialog<DialogShowColorPanelBinding>) {
        dialog.setTheme(R.style.dialog).setDimAmount(0f)
            .setWidthPercent(1f)
            .setGravity(Gravity.BOTTOM)
            .layout(
                R.layout.dialog_show_color_panel,
                ColorItemPanelContentBinder(
                    colorArray,
                    cancelCallBack,
                    selectColorCallBack,
                    selectColorPosition
                )
            )
        
    }
}
