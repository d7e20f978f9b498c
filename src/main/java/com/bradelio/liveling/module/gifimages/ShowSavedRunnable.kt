/*
 * Closes the save dialog, then shows a short toast with a fixed text.
 */
package com.bradelio.liveling.module.gifimages

import android.widget.Toast

/**
 * Dismisses the save dialog and tells that the GIF is saved; must run on the UI thread.
 */
class ShowSavedRunnable(
    val activity: VideoImageActivity
) : Runnable {
    override fun run() {
        // Runs first, so the dialog is gone before the toast appears.
        activity.saveDialog.dismiss()
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show()
    }
}
