/*
 * Whenever notified, this copies paintItem's alpha into its paint and saves it in PaintConfigCache
 * under the item's name, ignoring sender and propertyId.
 */
package com.bradelio.liveling.widget.draw

import androidx.databinding.Observable
import app.brush.DrawPaint
import app.brush.TextPaintItem
import paint.PaintConfigCache

class DrawPaintAlphaCallback(val paintItem: DrawPaint) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        paintItem.apply {
            paint.alpha = alpha.get()
            val isText = this is TextPaintItem
            val key = this.name
            // TextPaintItem values go to the eraser config, all others to the draw config.
            if (isText) {
                PaintConfigCache.updateEraserPaintConfig(key, alpha = alpha.get())
            } else {
                PaintConfigCache.updateDrawPaintConfig(key, alpha = alpha.get())
            }
        }
    }
}
