/*
 * Posted to the UI thread after a failed export: dismisses the save dialog, then shows a short
 * toast.
 */
package com.bradelio.liveling.module.gifimages

import android.widget.Toast

class ShowFailureRunnable(
    val activity: VideoImageActivity
) :
    Runnable {
    override fun run() {
        activity.saveDialog.dismiss()
        Toast.makeText(activity, "添加失败", Toast.LENGTH_SHORT).show()
    }
}
