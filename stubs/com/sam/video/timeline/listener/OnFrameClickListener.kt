// Stand-in for the timeline library's frame-strip tap listener (com.sam.video.timeline.listener, not served): reports
// taps and long presses on the RecyclerView without taking its scrolling.
package com.sam.video.timeline.listener

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

abstract class OnFrameClickListener(recyclerView: RecyclerView) : RecyclerView.SimpleOnItemTouchListener() {
    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent) = onClick(e)
        override fun onLongPress(e: MotionEvent) = onLongClick(e)
    })

    abstract fun onClick(e: MotionEvent): Boolean

    abstract fun onLongClick(e: MotionEvent)

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        return false
    }
}
