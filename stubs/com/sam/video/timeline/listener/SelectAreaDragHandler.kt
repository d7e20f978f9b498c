// Stand-in for the timeline library's select-area drag handler (com.sam.video.timeline.listener, not served).
// SelectAreaView calls onPress() when a handle is pressed, onMove(left, right, isLeft) for each move (ms) and onRelease()
// on release. minTime..maxTime bound the edges; snap(time, toLeft) snaps a time to the playhead or a jump point nearby.
package com.sam.video.timeline.listener

import android.content.Context
import com.sam.video.timeline.widget.SelectAreaView
import com.sam.video.timeline.widget.TimeLineValue
import kotlin.math.abs

abstract class SelectAreaDragHandler(val context: Context) {
    var minTime = 0L
    var maxTime = Long.MAX_VALUE
    @JvmField var area: SelectAreaView? = null
    val jumpPoints = ArrayList<Long>()
    private val snapPx = 8 * context.resources.displayMetrics.density

    abstract fun getTimeLineValue(): TimeLineValue?

    /** The playhead time. */
    abstract fun getPlayheadTime(): Long

    open fun onRelease() {}

    open fun onPress() {}

    open fun onMove(leftDistance: Long, rightDistance: Long, isLeftSlide: Boolean): Boolean = false

    /** True when the move would take an edge outside [minTime, maxTime]: the move is dropped. */
    open fun isOutOfBounds(leftDistance: Long, rightDistance: Long): Boolean {
        val view = area ?: return false
        return (leftDistance < 0 && view.startTime + leftDistance < minTime) || (rightDistance > 0 && view.endTime + rightDistance > maxTime)
    }

    /** time, or the playhead / a jump point when one lies within a few pixels of it. */
    open fun snap(time: Long, toLeft: Boolean): Long {
        val snap = getTimeLineValue()?.px2time(snapPx) ?: return time
        val nearest = (jumpPoints + getPlayheadTime()).minByOrNull { abs(it - time) } ?: return time
        return if (abs(nearest - time) <= snap) nearest else time
    }
}
