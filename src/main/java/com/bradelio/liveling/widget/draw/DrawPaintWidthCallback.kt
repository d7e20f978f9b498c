/*
 * Whenever notified, this copies paintItem's size into its paint's stroke width and saves it in
 * PaintConfigCache under the item's name, ignoring sender and propertyId.
 */
package com.bradelio.liveling.widget.draw

import androidx.databinding.Observable
import app.brush.DrawPaint
import app.brush.TextPaintItem
import paint.PaintConfigCache

class DrawPaintWidthCallback(val paintItem: DrawPaint) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        paintItem.apply {
            paint.strokeWidth = size.get().toFloat()
            val isText = this is TextPaintItem
            val key = this.name
            // The paint takes size as a Float, while the cache gets the raw size value;
            // TextPaintItem goes to the eraser config.
            if (isText) {
                PaintConfigCache.updateEraserPaintConfig(key, size = size.get())
            } else {
                PaintConfigCache.updateDrawPaintConfig(key, size = size.get())
            }
        }
    }
}
