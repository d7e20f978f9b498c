/*
 * Tiles a text watermark over a huge area turned by -45 degrees, as a sticker. Its size is the
 * text's size times 10000. Each draw builds one tile bitmap of the text plus padding, then fills
 * the whole area with a repeating shader through the sticker matrix. getDrawable only returns a
 * 1x1 placeholder bitmap.
 */
package ui.watermark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import org.koin.core.context.GlobalContext
import sticker.Sticker as StickerItem
import com.qmuiteam.qmui.util.QMUIDisplayHelper as DimensionUtils

class TextWatermarkDrawable(context: Context, val text: String) : StickerItem() {
    private val padding: Int
    private val drawable: BitmapDrawable
    private val paint: Paint
    private var color: Int

    init {
        val textSize = DimensionUtils.dp2px(
            GlobalContext.get().get<Context>(),
            14
        )
        padding = DimensionUtils.dp2px(
            GlobalContext.get().get<Context>(),
            40
        )
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        drawable = BitmapDrawable(context.resources, bitmap)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        color = Int.MAX_VALUE
        DimensionUtils.dp2px(
            GlobalContext.get().get<Context>(),
            14
        )
        paint.color = color
        color = Int.MAX_VALUE
        paint.textSize = textSize.toFloat()
        // Rotation pivot is the centre of the huge area from getWidth/getHeight, which depend on
        // paint.textSize, so the size is set first.
        matrix.setRotate(-45f, getWidth() / 2f, getHeight() / 2f)
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        // Example: text 100 px wide at a 42 px text size with 120 px padding gives a 220 by 162 px
        // tile, repeated over a 1,000,000 by 420,000 px rectangle.
        val measureWidth = paint.measureText(text)
        val canvasWidth = measureWidth + padding
        val canvasHeight = paint.getTextSize() + padding

        // One tile of the watermark text, repeated over the whole area by the shader
        val bitmap = Bitmap.createBitmap(
            canvasWidth.toInt(),
            canvasHeight.toInt(),
            Bitmap.Config.ARGB_8888
        )
        val bmcanvas = Canvas(bitmap)

        // The baseline is at the text size, so the glyphs sit at the tile's top left and the
        // padding leaves a gap to the right and below.
        bmcanvas.drawText(text, 0f, paint.getTextSize(), paint)

        paint.setShader(
            BitmapShader(
                bitmap,
                Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT
            )
        )
        canvas.drawRect(0f, 0f, getWidth().toFloat(), getHeight().toFloat(), paint)

        // Cleared so the paint does not keep this draw's tile bitmap as its shader between draws.
        paint.setShader(null)
        canvas.restore()
    }

    override fun getDrawable(): Drawable = drawable

    override fun getHeight(): Int {
        return (paint.textSize * 10000).toInt()
    }

    override fun getWidth(): Int {
        return (paint.measureText(text) * 10000).toInt()
    }
}
