// Stand-in for the sticker library's sticker item (the maker's com.welsalia.sticker fork, not served; named
// sticker.Sticker by the code): something drawn through its own matrix inside a StickerView, with corner icons.
package sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.Drawable

abstract class Sticker {
    val matrix = Matrix()
    var icons: List<BitmapStickerIcon> = emptyList()

    abstract fun draw(canvas: Canvas)
    abstract fun getDrawable(): Drawable
    abstract fun getWidth(): Int
    abstract fun getHeight(): Int

    open fun release() {}

    /** Corners in view coordinates: left-top, right-top, left-bottom, right-bottom (x, y pairs). */
    fun getMappedPoints(): FloatArray {
        val w = getWidth().toFloat()
        val h = getHeight().toFloat()
        return floatArrayOf(0f, 0f, w, 0f, 0f, h, w, h).also { matrix.mapPoints(it) }
    }

    fun getMappedCenter(): PointF {
        val p = floatArrayOf(getWidth() / 2f, getHeight() / 2f).also { matrix.mapPoints(it) }
        return PointF(p[0], p[1])
    }

    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return false
        val p = floatArrayOf(x, y).also { inverse.mapPoints(it) }
        return p[0] >= 0f && p[1] >= 0f && p[0] <= getWidth() && p[1] <= getHeight()
    }
}
