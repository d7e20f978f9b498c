// Stand-in for the timeline library's container (com.sam.video.timeline.widget, not served): holds the shared
// TimeLineValue, hands it to the timeline views inside it and, when scaling is on, zooms the timeline with two fingers.
package com.sam.video.timeline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class ZoomFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var value: TimeLineValue? = null
    private var scaleEnable = false
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val v = value ?: return false
            v.pxInSecond *= detector.scaleFactor
            v.updateScale(true)
            updateTimeLineValue()
            return true
        }
    })

    fun setScaleEnable(enable: Boolean) { scaleEnable = enable }

    fun setTimeLineValue(timeLineValue: TimeLineValue?) {
        value = timeLineValue
        updateTimeLineValue()
    }

    fun getTimeLineValue(): TimeLineValue? = value

    /** Refreshes every timeline view inside; scroll moves the scrolling ones to the playhead. */
    fun updateTimeLineValue(scroll: Boolean = true) = dispatch(this, scroll)

    private fun dispatch(view: View, scroll: Boolean) {
        if (view is TimeLineChild) view.onTimeLineChanged(value, scroll)
        if (view is ViewGroup && view !is VideoFrameRecyclerView) for (i in 0 until view.childCount) dispatch(view.getChildAt(i), scroll)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        (scaleEnable && ev.pointerCount > 1) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scaleEnable) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        return true
    }
}
