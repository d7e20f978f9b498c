/*
 * Switches preview items between high and normal versions while the preview is pressed, and
 * consumes every touch.
 */
package com.welsalia.kjzl.photocrop.activity

import android.view.MotionEvent
import android.view.View
import com.bradelio.liveling.R
import cropdata.CropState

class PreviewTouchListener(private val activity: PreviewActivity) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // When the original-image check is active, touches are swallowed without changing items.
        if (activity.checkState.value == R.id.check_origin) return true
        when (event?.action) {
            // Releasing clears the low bitmap cache and unmarks items; pressing clears the origin
            // cache and marks them high.
            MotionEvent.ACTION_UP -> {
                CropState.lowBitmaps.clear()
                activity.cropItems.forEach {
                    it.isHigh = false
                }
                activity.adapter?.notifyDataSetChanged()
            }
            MotionEvent.ACTION_DOWN -> {
                CropState.originBitmaps.clear()
                activity.cropItems.forEach {
                    it.isHigh = true
                }
                activity.adapter?.notifyDataSetChanged()
            }
        }
        return true
    }
}
