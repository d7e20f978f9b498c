// Stand-in for the timeline library's tag drag handler (com.sam.video.timeline.listener, not served): dragging a
// select-area handle moves the start or end of the active tag of the TagLineView; onTagMoved(offset, isLeftSlide) then
// lets the owner follow the change (left edge: only redraw; otherwise the playhead follows the right edge).
package com.sam.video.timeline.listener

import android.content.Context
import clip.TagItem
import com.sam.video.timeline.widget.TagLineView

abstract class TagDragHandler(val tagView: TagLineView, context: Context) : SelectAreaDragHandler(context) {
    open fun onTagMoved(offset: Long, isLeftSlide: Boolean) {}

    /** Snap points for dragging item's edges: the start and end of the timeline and the other edge of the item. */
    fun updateTimeJumpPoint(item: TagItem) {
        jumpPoints.clear()
        jumpPoints.add(0L)
        getTimeLineValue()?.let { jumpPoints.add(it.duration) }
        jumpPoints.add(item.startTime)
        jumpPoints.add(item.endTime)
    }

    override fun onMove(leftDistance: Long, rightDistance: Long, isLeftSlide: Boolean): Boolean {
        if (isOutOfBounds(leftDistance, rightDistance)) return true
        val item = tagView.getActiveItem() ?: return false
        val minSpan = getTimeLineValue()?.minSpan ?: 0L
        val offset = when {
            leftDistance != 0L -> {
                val start = maxOf(maxOf(minTime, 0L), minOf(snap(item.startTime + leftDistance, leftDistance < 0), item.endTime - minSpan))
                (start - item.startTime).also { item.startTime = start }
            }
            rightDistance != 0L -> {
                val end = minOf(maxTime, maxOf(snap(item.endTime + rightDistance, rightDistance < 0), item.startTime + minSpan))
                (end - item.endTime).also { item.endTime = end }
            }
            else -> return false
        }
        onTagMoved(offset, isLeftSlide)
        return offset != 0L
    }
}
