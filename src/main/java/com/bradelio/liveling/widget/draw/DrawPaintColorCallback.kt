/*
 * Whenever notified, this copies paintItem's colour into its paint and saves it in
 * PaintConfigCache under the item's name, ignoring sender and propertyId.
 */
package com.bradelio.liveling.widget.draw

import androidx.databinding.Observable
import app.brush.DrawPaint
import app.brush.TextPaintItem
import paint.PaintConfigCache

class DrawPaintColorCallback(val paintItem: DrawPaint) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        paintItem.apply {
            paint.color = color.get()
            val isText = this is TextPaintItem
            val key = this.name
            // TextPaintItem values go to the eraser config, all others to the draw config.
            if (isText) {
                PaintConfigCache.updateEraserPaintConfig(key, color = color.get())
            } else {
                PaintConfigCache.updateDrawPaintConfig(key, color = color.get())
            }
        }
    }
}
