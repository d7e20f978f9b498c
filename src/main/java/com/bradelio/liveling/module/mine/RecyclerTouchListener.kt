/*
 * A touch listener that swallows every touch on the view it is set on.
 */
package com.bradelio.liveling.module.mine

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Keeps the user's fingers off the scrolling ticker: every touch is consumed. */
class RecyclerTouchListener : View.OnTouchListener {
    /**
     * Returning true consumes the event.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
