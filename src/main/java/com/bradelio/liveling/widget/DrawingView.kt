/*
 * Freehand drawing view: touch events grow currentPath, and each finished stroke is copied into
 * paths with the paint of the list's last entry, which onDraw replays in order. setErasing appends
 * an empty entry whose paint later strokes inherit, so switching between pen and eraser only
 * changes what is appended next. Entries hold references to the two shared Paint objects, so
 * lineColor and lineWidth changes also apply to strokes already stored.
 */
package com.bradelio.liveling.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class DrawingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defaultStyleAttrs: Int = 0
) : View(context, attrs, defaultStyleAttrs) {

    private val linePaint = Paint().apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        this.strokeJoin = Paint.Join.ROUND
        this.strokeCap = Paint.Cap.ROUND
        this.strokeWidth = 5.0f
        isAntiAlias = true
    }
    private val eraserPaint = Paint().apply {
        this.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        this.strokeJoin = Paint.Join.ROUND
        this.strokeCap = Paint.Cap.ROUND
        this.strokeWidth = 5.0f
        isAntiAlias = true
    }

    private val currentPath = Path()

    private val paths = mutableListOf<Pair<Path, Paint>>()
    /**
     * Returns the last entry, but on an empty list first appends an empty Path with linePaint. For
     * the first stroke this runs while the add argument is built, so paths becomes [empty,
     * stroke].
     */
    private fun getCurrentPath(): Pair<Path, Paint> = (paths.lastOrNull() ?: run {
        val p = Path()
        val paint = linePaint
        paths.add(p to paint)
        p to paint
    })

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paths.forEach {
            canvas.drawPath(it.first, it.second)
        }
        // The stroke in progress is drawn with the paint it will be committed with.
        canvas.drawPath(currentPath, paths.lastOrNull()?.second ?: linePaint)
    }

    var openDrawing = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With drawing off the event is not consumed, so no stroke starts.
        if (!openDrawing) return false
        val touchX = event.x
        val touchY = event.y
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentPath.moveTo(touchX, touchY)
                // Consuming DOWN is what lets the view receive the following MOVE and UP events.
                true
            }

            MotionEvent.ACTION_MOVE -> {
                currentPath.lineTo(touchX, touchY)
                invalidate()
                true
            }

            MotionEvent.ACTION_UP -> {
                // A copy of currentPath is committed on every ACTION_UP and currentPath is then
                // reset, so each entry in paths holds exactly one stroke.
                paths.add(Path(currentPath) to getCurrentPath().second)
                currentPath.reset()
                invalidate()
                true
            }

            else -> false
        }
    }

    var lineColor: Int
        get() = linePaint.color
        set(value) {
            linePaint.color = value
            invalidate()
        }

    var lineWidth: Float
        get() = linePaint.strokeWidth
        set(value) {
            linePaint.strokeWidth = value
            eraserPaint.strokeWidth = value
            invalidate()
        }

    /**
     * Appends an empty entry carrying the eraser or line paint, which later strokes then use.
     */
    fun setErasing(value: Boolean) {
        paths.add(Path() to if (value) eraserPaint else linePaint)
    }
}
