/*
 * Draws a TextView as a sticker through the sticker matrix, sized by the view's current laid-out
 * size. getDrawable snapshots it to a bitmap and falls back to an empty BitmapDrawable when
 * drawToBitmap throws, such as before layout.
 */
package ui.watermark

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.view.drawToBitmap
import sticker.Sticker as StickerItem

class ViewWatermarkDrawable(view: TextView) : StickerItem() {
    val view: View = view

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        view.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable {
        return runCatching {
            BitmapDrawable(view.drawToBitmap())
        }.getOrDefault(BitmapDrawable())
    }

    override fun getWidth(): Int = view.width

    override fun getHeight(): Int = view.height
}
