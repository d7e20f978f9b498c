// Stand-in for the timeline library's select-area drag handler (com.sam.video.timeline.listener.a_2, obfuscated, not
// served). SelectAreaView calls b() when a handle is pressed, d(left, right, isLeft) for each move (ms) and a() on
// release. f..g bound the edges; g(time, toLeft) snaps a time to the playhead (i()) or a jump point nearby.
package com.sam.video.timeline.listener

import android.content.Context
import com.sam.video.timeline.widget.SelectAreaView
import com.sam.video.timeline.widget.TimeLineValue
import kotlin.math.abs

abstract class a_2(val context: Context) {
    var f = 0L
    var g = Long.MAX_VALUE
    @JvmField var area: SelectAreaView? = null
    val jumpPoints = ArrayList<Long>()
    private val snapPx = 8 * context.resources.displayMetrics.density

    abstract fun j(): TimeLineValue?

    /** The playhead time. */
    abstract fun i(): Long

    open fun a() {}

    open fun b() {}

    open fun d(leftDistance: Long, rightDistance: Long, isLeftSlide: Boolean): Boolean = false

    /** True when the move would take an edge outside [f, g]: the move is dropped. */
    open fun h(leftDistance: Long, rightDistance: Long): Boolean {
        val view = area ?: return false
        return (leftDistance < 0 && view.startTime + leftDistance < f) || (rightDistance > 0 && view.endTime + rightDistance > g)
    }

    /** time, or the playhead / a jump point when one lies within a few pixels of it. */
    open fun g(time: Long, toLeft: Boolean): Long {
        val snap = j()?.px2time(snapPx) ?: return time
        val nearest = (jumpPoints + i()).minByOrNull { abs(it - time) } ?: return time
        return if (abs(nearest - time) <= snap) nearest else time
    }
}
