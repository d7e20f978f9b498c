package com.bradelio.liveling.module.gifimages

import android.content.Context
import com.sam.video.timeline.widget.TimeLineValue

/**
 * Handles drags on the edges of the selected segment. The left edge moves startAtMs and the right
 * edge moves endAtMs.
 */
internal class ImageTimelineListener(
    val activity: VideoImageActivity,
    context: Context
) : com.sam.video.timeline.listener.SelectAreaDragHandler(context) {
    val timeLine: TimeLineValue = activity.timeLineValue
    val scale = 1F

    override fun getTimeLineValue() = timeLine

    override fun onRelease() {
        activity.keepSelection = false
    }

    override fun onPress() {
        activity.keepSelection = true
        if (activity.selectedSegment == null) {
            return
        }
        // Resets the drag bounds to the full range before a segment is adjusted.
        minTime = 0L
        maxTime = Long.MAX_VALUE
    }

    override fun onMove(leftDistance: Long, rightDistance: Long, isLeftSlide: Boolean): Boolean {
        if (isOutOfBounds(leftDistance, rightDistance)) {
            return true
        }
        val currentItem = activity.selectedSegment ?: return false
        //需记录原值
        if (leftDistance != 0L) {//拖动左边的左右移动
            val oriValue = currentItem.startAtMs

            currentItem.startAtMs += (leftDistance * scale).toLong()

            // Snapping: the edge shifts by however far snap moves the current start time.
            currentItem.startAtMs +=
                (snap(activity.binding.selectAreaView.startTime, leftDistance < 0) - activity.binding.selectAreaView.startTime)

            if (currentItem.startAtMs < 0) {
                currentItem.startAtMs = 0
            }

            // startAtMs stays at least minSpan below endAtMs, so the segment never gets shorter than
            // minSpan.
            if (currentItem.startAtMs > currentItem.endAtMs - timeLine.minSpan) {
                currentItem.startAtMs = currentItem.endAtMs - timeLine.minSpan
            }
            activity.binding.selectAreaView.setEndTime(
                activity.binding.selectAreaView.startTime + currentItem.endAtMs - currentItem.startAtMs
            )

            val offsetValue = currentItem.startAtMs - oriValue
            if (isLeftSlide) {
                // Only a left slide shifts the handle position, and it moves opposite to startAtMs.
                timeLine.moveTo(timeLine.time - (offsetValue / scale).toLong())
                if (timeLine.time < 0) {
                    timeLine.moveTo(0L)
                }
            }

            activity.refreshTimeline()

            // Returns true only when the edge actually moved after clamping.
            return offsetValue != 0L
        }

        //拖动右边的左右移动
        if (rightDistance != 0L) {
            val originValue = currentItem.endAtMs

            currentItem.endAtMs += (rightDistance * scale).toLong()
            activity.binding.selectAreaView.setEndTime(
                activity.binding.selectAreaView.startTime + currentItem.endAtMs - currentItem.startAtMs
            )
            // 吸附
            currentItem.endAtMs += (snap(activity.binding.selectAreaView.endTime, rightDistance < 0)
                    - activity.binding.selectAreaView.endTime)

            if (currentItem.endAtMs < currentItem.startAtMs + timeLine.minSpan) {
                currentItem.endAtMs = currentItem.startAtMs + timeLine.minSpan
            }
            // endAtMs is capped at originalDurationMs.
            if (currentItem.endAtMs > currentItem.originalDurationMs) {
                currentItem.endAtMs = currentItem.originalDurationMs
            }

            activity.binding.selectAreaView.setEndTime(
                activity.binding.selectAreaView.startTime + currentItem.endAtMs - currentItem.startAtMs
            )

            val offsetValue = currentItem.endAtMs - originValue
            if (!isLeftSlide) {
                // Only a right slide moves the handle, in the same direction as endAtMs, floored
                // at 0.
                timeLine.moveTo(timeLine.time + (offsetValue / scale).toLong())
                if (timeLine.time < 0) {
                    timeLine.moveTo(0L)
                }
            }

            activity.refreshTimeline()

            return offsetValue != 0L
        }

        return false
    }

    override fun getPlayheadTime(): Long {
        return activity.binding.selectAreaView.eventHandle.time
    }
}
