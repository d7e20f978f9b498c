// Stand-in for the sticker library's view (com.welsalia.sticker.StickerView, the maker's fork, not served): a
// FrameLayout that draws sticker items over its children; touch selects a sticker, one finger drags it, two fingers
// zoom and turn it, corner icons run their events (delete, zoom), a quick second tap reports a double tap.
package com.welsalia.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import sticker.BitmapStickerIcon
import sticker.Sticker
import kotlin.math.atan2
import kotlin.math.hypot

open class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    interface OnStickerOperationListener {
        fun onStickerAdded(sticker: Sticker)
        fun onStickerClicked(sticker: Sticker)
        fun onStickerDeleted(sticker: Sticker)
        fun onStickerDragFinished(sticker: Sticker)
        fun onStickerTouchOutside()
        fun onStickerTouchedDown(sticker: Sticker)
        fun onStickerZoomFinished(sticker: Sticker)
        fun onStickerDoubleTapped(sticker: Sticker)
        fun onStickerFlipped(sticker: Sticker)
        fun onStickerMoved(sticker: Sticker)
    }

    val stickers: MutableList<Sticker> = ArrayList()
    var currentSticker: Sticker? = null
    var onStickerOperationListener: OnStickerOperationListener? = null
    /** Locked: stickers are drawn but not touched, and no border or icons are shown. */
    var locked = false

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2 * resources.displayMetrics.density
    }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val downMatrix = Matrix()
    private val mid = PointF()
    private var mode = NONE
    private var activeIcon: BitmapStickerIcon? = null
    private var downX = 0f
    private var downY = 0f
    private var oldDistance = 1f
    private var oldRotation = 0f
    private var moved = false
    private var lastTapTime = 0L

    init {
        setWillNotDraw(false)
    }

    fun getAllSticker(): List<Sticker> = stickers

    /** Adds the sticker centred, scaled down to half the view if it is larger. */
    fun addSticker(sticker: Sticker): StickerView {
        if (ViewCompat.isLaidOut(this)) addNow(sticker, CENTER, 0f, 0f, true, true) else post { addNow(sticker, CENTER, 0f, 0f, true, false) }
        return this
    }

    /** Adds the sticker at position (flags CENTER, TOP, BOTTOM, LEFT, RIGHT; TOP|BOTTOM centres vertically) moved by x, y. */
    fun addStickerAt(sticker: Sticker, position: Int, x: Float, y: Float): StickerView {
        addNow(sticker, position, x, y, false, true)
        return this
    }

    private fun addNow(sticker: Sticker, position: Int, x: Float, y: Float, fit: Boolean, retry: Boolean) {
        if (retry && (sticker.getWidth() <= 0 || sticker.getHeight() <= 0)) {
            post { addNow(sticker, position, x, y, fit, false) } // a view sticker is measured in the next layout pass
            return
        }
        val w = sticker.getWidth().toFloat()
        val h = sticker.getHeight().toFloat()
        val scale = if (fit && w > 0 && h > 0) minOf(1f, width / 2f / w, height / 2f / h) else 1f
        val dx = when { position and LEFT != 0 && position and RIGHT == 0 -> 0f; position and RIGHT != 0 && position and LEFT == 0 -> width - w * scale; else -> (width - w * scale) / 2 }
        val dy = when { position and TOP != 0 && position and BOTTOM == 0 -> 0f; position and BOTTOM != 0 && position and TOP == 0 -> height - h * scale; else -> (height - h * scale) / 2 }
        sticker.matrix.postScale(scale, scale)
        sticker.matrix.postTranslate(dx + x, dy + y)
        stickers.add(sticker)
        currentSticker = sticker
        onStickerOperationListener?.onStickerAdded(sticker)
        invalidate()
    }

    fun remove(sticker: Sticker?): Boolean {
        if (sticker == null || !stickers.remove(sticker)) return false
        if (currentSticker === sticker) currentSticker = null
        onStickerOperationListener?.onStickerDeleted(sticker)
        invalidate()
        return true
    }

    /** Called by zoom icons while dragged: scales (and turns) the current sticker about its centre. */
    fun zoomAndRotateCurrentSticker(event: MotionEvent, rotate: Boolean) {
        val sticker = currentSticker ?: return
        val distance = hypot(event.x - mid.x, event.y - mid.y)
        if (oldDistance <= 0f || distance <= 0f) return
        sticker.matrix.set(downMatrix)
        sticker.matrix.postScale(distance / oldDistance, distance / oldDistance, mid.x, mid.y)
        if (rotate) sticker.matrix.postRotate(angle(mid.x, mid.y, event.x, event.y) - oldRotation, mid.x, mid.y)
        invalidate()
    }

    fun zoomFinished() {
        currentSticker?.let { onStickerOperationListener?.onStickerZoomFinished(it) }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for (sticker in stickers) sticker.draw(canvas)
        val current = currentSticker ?: return
        if (locked || current !in stickers) return
        val p = current.getMappedPoints()
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint)
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint)
        canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint)
        canvas.drawLine(p[4], p[5], p[0], p[1], borderPaint)
        placeIcons(current)
        for (icon in current.icons) icon.drawIcon(canvas)
    }

    private fun placeIcons(sticker: Sticker) {
        val p = sticker.getMappedPoints()
        for (icon in sticker.icons) {
            val i = icon.gravity.coerceIn(0, 3) * 2
            icon.x = p[i]
            icon.y = p[i + 1]
        }
    }

    private fun findIcon(x: Float, y: Float): BitmapStickerIcon? {
        val current = currentSticker ?: return null
        placeIcons(current)
        return current.icons.firstOrNull { hypot(it.x - x, it.y - y) <= it.radius * 1.5f }
    }

    private fun findSticker(x: Float, y: Float) = stickers.lastOrNull { it.contains(x, y) }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !locked && ev.actionMasked == MotionEvent.ACTION_DOWN && (findIcon(ev.x, ev.y) != null || findSticker(ev.x, ev.y) != null)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (locked) return super.onTouchEvent(event)
        val listener = onStickerOperationListener
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moved = false
                val icon = findIcon(event.x, event.y)
                val current = currentSticker
                if (icon != null && current != null) {
                    mode = ICON
                    activeIcon = icon
                    downMatrix.set(current.matrix)
                    mid.set(current.getMappedCenter())
                    oldDistance = hypot(event.x - mid.x, event.y - mid.y)
                    oldRotation = angle(mid.x, mid.y, event.x, event.y)
                    icon.iconEvent?.onActionDown(this, event)
                } else {
                    val sticker = findSticker(event.x, event.y)
                    if (sticker == null) {
                        listener?.onStickerTouchOutside()
                        if (currentSticker != null) { currentSticker = null; invalidate() }
                        return false
                    }
                    mode = DRAG
                    currentSticker = sticker
                    stickers.remove(sticker)
                    stickers.add(sticker)
                    downMatrix.set(sticker.matrix)
                    listener?.onStickerTouchedDown(sticker)
                }
                invalidate()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val current = currentSticker
                if (current != null && event.pointerCount == 2) {
                    mode = ZOOM
                    downMatrix.set(current.matrix)
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
                    oldDistance = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
                    oldRotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val current = currentSticker ?: return true
                when (mode) {
                    DRAG -> if (moved || hypot(event.x - downX, event.y - downY) > touchSlop) {
                        moved = true
                        current.matrix.set(downMatrix)
                        current.matrix.postTranslate(event.x - downX, event.y - downY)
                        listener?.onStickerMoved(current)
                    }
                    ZOOM -> if (event.pointerCount >= 2 && oldDistance > 0f) {
                        val scale = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) / oldDistance
                        current.matrix.set(downMatrix)
                        current.matrix.postScale(scale, scale, mid.x, mid.y)
                        current.matrix.postRotate(angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation, mid.x, mid.y)
                    }
                    ICON -> activeIcon?.iconEvent?.onActionMove(this, event)
                }
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> if (mode == ZOOM) {
                mode = NONE
                currentSticker?.let { listener?.onStickerZoomFinished(it) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val current = currentSticker
                if (mode == ICON) activeIcon?.iconEvent?.onActionUp(this, event)
                else if (mode == DRAG && current != null) {
                    if (moved) listener?.onStickerDragFinished(current)
                    else {
                        listener?.onStickerClicked(current)
                        if (event.eventTime - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) listener?.onStickerDoubleTapped(current)
                        lastTapTime = event.eventTime
                    }
                }
                mode = NONE
                activeIcon = null
                invalidate()
            }
        }
        return true
    }

    private fun angle(x1: Float, y1: Float, x2: Float, y2: Float) = Math.toDegrees(atan2((y2 - y1).toDouble(), (x2 - x1).toDouble())).toFloat()

    companion object {
        const val CENTER = 1
        const val TOP = 2
        const val BOTTOM = 4
        const val LEFT = 8
        const val RIGHT = 16
        private const val NONE = 0
        private const val DRAG = 1
        private const val ZOOM = 2
        private const val ICON = 3
    }
}
