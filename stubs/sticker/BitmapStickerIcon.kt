// Stand-in for the sticker library's drawable sticker / corner icon (com.welsalia.sticker fork, not served; named
// sticker.BitmapStickerIcon by the code): a drawable shown as a sticker, or as an icon at a corner of the current
// sticker (gravity 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom) that hands touches to its iconEvent.
package sticker

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.welsalia.sticker.StickerIconEvent

open class BitmapStickerIcon(private val drawable: Drawable?, val gravity: Int) : Sticker() {
    var iconEvent: StickerIconEvent? = null
    /** Centre of the icon in view coordinates, set when it is drawn. */
    var x = 0f
    var y = 0f
    val radius: Float get() = maxOf(getWidth(), getHeight(), 20) / 2f

    override fun draw(canvas: Canvas) {
        val d = drawable ?: return
        canvas.save()
        canvas.concat(matrix)
        d.setBounds(0, 0, getWidth(), getHeight())
        d.draw(canvas)
        canvas.restore()
    }

    fun drawIcon(canvas: Canvas) {
        val d = drawable ?: return
        val r = radius
        d.setBounds((x - r).toInt(), (y - r).toInt(), (x + r).toInt(), (y + r).toInt())
        d.draw(canvas)
    }

    override fun getDrawable(): Drawable = drawable ?: ColorDrawable(0)
    override fun getWidth() = drawable?.intrinsicWidth?.coerceAtLeast(0) ?: 0
    override fun getHeight() = drawable?.intrinsicHeight?.coerceAtLeast(0) ?: 0
}
