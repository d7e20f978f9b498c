// Stand-in for the timeline library (com.sam.video.timeline.widget, not served): `c` is the obfuscated name of
// TimeLineValue, and g_2 of the origin passed with a timeline refresh (n: a plain refresh).
package com.sam.video.timeline.widget

typealias c = TimeLineValue

enum class g_2 { n }

/** A view inside ZoomFrameLayout that draws from the shared time state. */
interface TimeLineChild {
    /** scroll: the playhead moved, so a scrolling view follows it. */
    fun onTimeLineChanged(value: TimeLineValue?, scroll: Boolean)
}
