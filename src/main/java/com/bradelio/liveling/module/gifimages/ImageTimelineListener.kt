package com.bradelio.liveling.module.gifimages

import android.content.Context

/**
 * Handles drags on the edges of the selected segment. The left edge moves d and the right edge
 * moves e.
 */
internal class ImageTimelineListener(
    val activity: VideoImageActivity,
    context: Context
) : com.sam.video.timeline.listener.a_2(context) {
    val handle: com.sam.video.timeline.widget.c = activity.timeLineValueLazy
    val scale = 1F

    override fun j() = handle

    override fun a() {
        activity.keepSelection = false
    }

    override fun b() {
        activity.keepSelection = true
        if (activity.selectedSegment == null) {
            return
        }
        // Resets the drag bounds to the full range before a segment is adjusted.
        f = 0L
        g = Long.MAX_VALUE
    }

    override fun d(leftDistance: Long, rightDistance: Long, isLeftSlide: Boolean): Boolean {
        if (h(leftDistance, rightDistance)) {
            return true
        }
        val currentItem = activity.selectedSegment ?: return false
        val scale = scale
        val currentHandleW = handle
        //需记录原值
        if (leftDistance != 0L) {//拖动左边的左右移动
            val oriValue = currentItem.d

            currentItem.d += (leftDistance * scale).toLong()

            // Snapping: the edge shifts by however far g moves the current start time.
            currentItem.d +=
                (g(activity.binding.selectAreaView.startTime, leftDistance < 0) - activity.binding.selectAreaView.startTime)

            if (currentItem.d < 0) {
                currentItem.d = 0
            }

            // d stays at least k below e, so the segment never gets shorter than k.
            if (currentItem.d > currentItem.e - currentHandleW.k) {
                currentItem.d = currentItem.e - currentHandleW.k
            }
            activity.binding.selectAreaView.setEndTime(
                activity.binding.selectAreaView.startTime + currentItem.e - currentItem.d
            )

            val offsetValue = currentItem.d - oriValue
            if (isLeftSlide) {
                // Only a left slide shifts the handle position, and it moves opposite to d.
                currentHandleW.c(currentHandleW.c - (offsetValue / scale).toLong())
                if (currentHandleW.c < 0) {
                    currentHandleW.c(0L)
                }
            }

            activity.refreshTimeline()

            // Returns true only when the edge actually moved after clamping.
            return offsetValue != 0L
        }

        //拖动右边的左右移动
        if (rightDistance != 0L) {
            val originValue = currentItem.e

            currentItem.e += (rightDistance * scale).toLong()
            activity.binding.selectAreaView.setEndTime(
                activity.binding.selectAreaView.startTime + currentItem.e - currentItem.d
            )
            // 吸附
            currentItem.e += (g(activity.binding.selectAreaView.endTime, rightDistance < 0)
                    - activity.binding.selectAreaView.endTime)

            if (currentItem.e < currentItem.d + currentHandleW.k) {
                currentItem.e = currentItem.d + currentHandleW.k
            }
            // e is capped at c.
            if (currentItem.e > currentItem.c) {
                currentItem.e = currentItem.c
            }

            activity.binding.selectAreaView.setEndTime(
                activity.binding.selectAreaView.startTime + currentItem.e - currentItem.d
            )

            val offsetValue = currentItem.e - originValue
            if (!isLeftSlide) {
                // Only a right slide moves the handle, in the same direction as e, floored at 0.
                currentHandleW.c(currentHandleW.c + (offsetValue / scale).toLong())
                if (currentHandleW.c < 0) {
                    currentHandleW.c(0L)
                }
            }

            activity.refreshTimeline()

            return offsetValue != 0L
        }

        return false
    }

    override fun i(): Long {
        return activity.binding.selectAreaView.eventHandle.l
    }
}
