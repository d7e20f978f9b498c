// Stand-in for the timeline library's ruler (com.sam.video.timeline.widget, not served): ticks every second and a time
// label every few seconds, with the playhead time at the centre.
package com.sam.video.timeline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor

class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr), TimeLineChild {
    private var value: TimeLineValue? = null
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; strokeWidth = density; textSize = 10 * density }

    override fun onTimeLineChanged(value: TimeLineValue?, scroll: Boolean) {
        this.value = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val v = value ?: return
        val centre = width / 2f
        val pxPerSecond = v.pxInSecond
        val labelEvery = ceil(paint.measureText("00:00") * 2 / pxPerSecond).toInt().coerceAtLeast(1)
        val first = floor((v.time - v.px2time(centre)) / 1000.0).toLong().coerceAtLeast(0)
        var second = first
        while (true) {
            val x = centre + v.time2px(second * 1000 - v.time)
            if (x > width || second * 1000 > v.duration) break
            val labelled = second % labelEvery == 0L
            canvas.drawLine(x, 0f, x, height * if (labelled) 0.5f else 0.25f, paint)
            if (labelled) canvas.drawText(String.format(Locale.US, "%02d:%02d", second / 60, second % 60), x + 2 * density, height - 2 * density, paint)
            second++
        }
    }
}
