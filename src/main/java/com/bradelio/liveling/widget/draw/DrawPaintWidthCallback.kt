package com.bradelio.liveling.widget.draw

import androidx.databinding.Observable
import i6.DrawPaint
import i6.TextPaintItem
import paint.PaintConfigCache

/**
 * On a width change, this updates the live paint and persists the width. TextPaintItem widths go
 * to the eraser config and all other paints go to the draw config.
 */
class DrawPaintWidthCallback(val paintItem: DrawPaint) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        paintItem.apply {
            paint.strokeWidth = strokeWidth.get().toFloat()
            val isText = this is TextPaintItem
            val key = this.key
            if (isText) {
                PaintConfigCache.updateEraserPaintConfig(key, width = strokeWidth.get())
            } else {
                PaintConfigCache.updateDrawPaintConfig(key, width = strokeWidth.get())
            }
        }
    }
}
