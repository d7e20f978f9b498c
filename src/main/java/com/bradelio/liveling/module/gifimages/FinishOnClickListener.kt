/*
 * Click listener that closes the given VideoImageActivity.
 */
package com.bradelio.liveling.module.gifimages

import android.view.View

class FinishOnClickListener(private val activity: VideoImageActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
