/*
 * Runs the GIF merge off the main thread behind a loading dialog, and closes that dialog itself
 * only on IOException.
 */
package com.bradelio.liveling.module.gifimages

import androidx.lifecycle.lifecycleScope
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CommonDialogHelper {
    /**
     * Saves the joined GIF: the loading dialog stays up while GifMergeLambda writes it; the merge
     * callbacks close the dialog.
     */
    fun showSaveToGallerySuccessDialog(activity: GifImageActivity) {
        // Shown on the calling thread before launch, so the dialog is up before the merge starts.
        activity.loadingDialog.showDialog(activity.supportFragmentManager)
        // lifecycleScope cancels this job when the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                GifMergeLambda(activity)()
            } catch (e: IOException) {
                // A picked GIF whose descriptor cannot be opened or read ends the merge.
                e.printStackTrace()
                // Dialogs must be touched on the UI thread, hence runOnUiThread.
                activity.runOnUiThread { activity.dismissLoadingDialog() }
            }
        }
    }
}
