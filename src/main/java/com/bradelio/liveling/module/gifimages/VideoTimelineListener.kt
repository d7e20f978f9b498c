package com.bradelio.liveling.module.gifimages

import android.annotation.SuppressLint
import android.content.Context
import com.sam.video.timeline.listener.b
import com.sam.video.timeline.widget.TagLineView
import com.sam.video.timeline.widget.TimeLineValue

class VideoTimelineListener(
    val activity: VideoImageActivity,
    timelineView: TagLineView,
    context: Context,
) : b(timelineView, context) {


    override fun b() {
        // Falls back to 0 when the zoom layout has no timeline value.
        g = j()?.duration ?: 0L
    }

    override fun i(): Long {
        // Reports the current time held by the selection area's event handler.
        return activity.mViewBinding.selectAreaView.getEventHandle().time
    }

    @SuppressLint("SetTextI18n")
    override fun k(l: Long, t:Boolean) {
        // A zero offset changes nothing, so it is ignored.
        if (l == 0L) {
        } else {
            activity.mViewBinding.tagView.invalidate()
            val activeItem = activity.mViewBinding.tagView.getActiveItem()
            if (activeItem != null) {
                // Keeps the selection bounds equal to the active tag item after the tag view
                // update.
                activity.mViewBinding.selectAreaView.setStartTime(activeItem.startTime)
                activity.mViewBinding.selectAreaView.setEndTime(activeItem.endTime)
            }
            // When t is set only a redraw happens; otherwise the timeline value advances by l and
            // the zoom layout is refreshed.
            if (t) {
                activity.mViewBinding.selectAreaView.invalidate()
            } else {
                activity.timeLineValueLazy.time += l
                activity.mViewBinding.zoomFrameLayout.updateTimeLineValue()
            }
        }
    }

    override fun j(): TimeLineValue? {
        return activity.mViewBinding.zoomFrameLayout.getTimeLineValue()
    }
}
