/*
 * Connects drag gestures on a tag timeline to the activity's select-area and zoom views. On press
 * it records the timeline duration as maxTime, or 0 when there is no value. It reports the
 * playhead time from the select area's event handle. After each nonzero tag move it copies the
 * active item's start and end times into the select area, then redraws or advances the timeline.
 */
package com.bradelio.liveling.module.gifimages

import android.annotation.SuppressLint
import android.content.Context
import com.sam.video.timeline.listener.TagDragHandler
import com.sam.video.timeline.widget.TagLineView
import com.sam.video.timeline.widget.TimeLineValue

class VideoTimelineListener(
    val activity: VideoImageActivity,
    timelineView: TagLineView,
    context: Context,
) : TagDragHandler(timelineView, context) {


    override fun onPress() {
        maxTime = getTimeLineValue()?.duration ?: 0L
    }

    override fun getPlayheadTime(): Long {
        return activity.mViewBinding.selectAreaView.getEventHandle().time
    }

    @SuppressLint("SetTextI18n")
    override fun onTagMoved(offset: Long, isLeftSlide: Boolean) {
        // A zero offset changes nothing, so no view is touched.
        if (offset == 0L) {
        } else {
            activity.mViewBinding.tagView.invalidate()
            // With no active item, the select area keeps its previous bounds.
            val activeItem = activity.mViewBinding.tagView.getActiveItem()
            if (activeItem != null) {
                activity.mViewBinding.selectAreaView.setStartTime(activeItem.startTime)
                activity.mViewBinding.selectAreaView.setEndTime(activeItem.endTime)
            }
            // On a left slide only a redraw happens; otherwise the timeline value advances by offset
            // and the zoom layout is refreshed.
            if (isLeftSlide) {
                activity.mViewBinding.selectAreaView.invalidate()
            } else {
                activity.timeLineValue.time += offset
                activity.mViewBinding.zoomFrameLayout.updateTimeLineValue()
            }
        }
    }

    override fun getTimeLineValue(): TimeLineValue? {
        return activity.mViewBinding.zoomFrameLayout.getTimeLineValue()
    }
}
