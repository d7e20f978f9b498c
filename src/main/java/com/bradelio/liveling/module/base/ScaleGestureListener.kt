/*
 * Accepts every pinch gesture but reacts to none: begin and each scale step return true, and end
 * does nothing.
 */
package com.bradelio.liveling.module.base

import android.view.ScaleGestureDetector

class ScaleGestureListener(): ScaleGestureDetector.OnScaleGestureListener {
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {

    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        return true
    }
}
