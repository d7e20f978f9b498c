// Stand-in for the timeline library (com.sam.video.timeline.widget, not served): the views that ZoomFrameLayout
// refreshes from the shared TimeLineValue.
package com.sam.video.timeline.widget

/** A view inside ZoomFrameLayout that draws from the shared time state. */
interface TimeLineChild {
    /** scroll: the playhead moved, so a scrolling view follows it. */
    fun onTimeLineChanged(value: TimeLineValue?, scroll: Boolean)
}
