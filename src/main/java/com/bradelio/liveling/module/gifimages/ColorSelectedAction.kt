/*
 * Applies a color chosen in the color dialog. The value is cast to DrawPaintColor, and its color
 * string is parsed and set on every DrawPaint and on the panel's swatch.
 */
package com.bradelio.liveling.module.gifimages

import android.graphics.Color
import app.drawpaint.DrawPaintColor
import app.brush.DrawPaint
import com.bradelio.liveling.databinding.DialogShowLinePanelBinding

class ColorSelectedAction(private val dialogBinding: DialogShowLinePanelBinding) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any other type throws ClassCastException.
        p1 as DrawPaintColor
        val color = p1.color
        DrawPaint.ALL.forEach {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as
            // an empty string.
            it.color.set(Color.parseColor(color))
        }

        dialogBinding.llSelectColor.setBackgroundColor(Color.parseColor(color))
    }
}
