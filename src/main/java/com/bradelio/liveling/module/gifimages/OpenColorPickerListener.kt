/*
 * On click, opens the color panel dialog. The dialog gets the default colors, a no-op callback, a
 * ColorSelectedAction for the line panel, and the current selected index.
 */
package com.bradelio.liveling.module.gifimages

import android.view.View
import app.drawpaint.DrawPaintColorCache
import com.bradelio.liveling.databinding.DialogShowLinePanelBinding
import com.bradelio.liveling.util.ColorPanelDialogConfigurer
import com.rainy.dialog.buildDialog
import kotlin.jvm.internal.Ref

class OpenColorPickerListener(
    private val activity: VideoImageActivity,
    private val selectedIndex: Ref.IntRef,
    private val dialogBinding: DialogShowLinePanelBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val t = activity
        val index = selectedIndex.element
        val listener = ColorSelectedAction(dialogBinding)
        val defaultCallback = NoOpCallback
        buildDialog(
            ColorPanelDialogConfigurer(
                DrawPaintColorCache.defaultColors,
                defaultCallback,
                listener,
                Ref.IntRef().apply { element = index }
            )
        ).show(t)
    }
}
