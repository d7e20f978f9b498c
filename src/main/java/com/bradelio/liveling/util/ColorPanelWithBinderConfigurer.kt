/*
 * Configures the color bind dialog with the dialog style, dim amount 0f, full width and bottom
 * gravity. It binds dialog_show_color_panel through ColorPanelContentBinder, whose buttons and
 * list share selectColorPosition.
 */
package com.bradelio.liveling.util

import android.view.Gravity
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogShowColorPanelBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/**
 * Same bottom-sheet setup as ColorPanelDialogConfigurer, but this one takes an IntArray of
 * colours.
 */
class ColorPanelWithBinderConfigurer(
    private val colorArray: IntArray,
    private val cancelCallBack: () -> Unit,
    private val selectColorCallBack: (Int) -> Unit,
    private val selectColorPosition: Ref.IntRef,
) : (CommonBindDialog<DialogShowColorPanelBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogShowColorPanelBinding>) {
        // The four values pass through by name, unchanged; the binder, not this class, wires the
        // listeners and fills the list.
        dialog.setTheme(R.style.dialog).setDimAmount(0f)
            .setWidthPercent(1f)
            .setGravity(Gravity.BOTTOM)
            .layout(
                R.layout.dialog_show_color_panel,
                ColorPanelContentBinder(
                    colorArray = colorArray,
                    cancelCallBack = cancelCallBack,
                    selectColorCallBack = selectColorCallBack,
                    selectColorPosition = selectColorPosition
                )
            )
    }
}
