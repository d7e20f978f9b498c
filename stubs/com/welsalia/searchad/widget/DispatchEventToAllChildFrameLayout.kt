// Stand-in for the maker's closed search-ad library (com.welsalia.searchad): a FrameLayout that hands every touch
// event to all of its children (top first), not only to the one under the finger.
package com.welsalia.searchad.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class DispatchEventToAllChildFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var handled = false
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            val copy = MotionEvent.obtain(ev)
            copy.offsetLocation(scrollX - child.left.toFloat(), scrollY - child.top.toFloat())
            handled = child.dispatchTouchEvent(copy) or handled
            copy.recycle()
        }
        return handled
    }
}
