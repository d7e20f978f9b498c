package com.bradelio.liveling.module.gifimages

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CommonDialogHelper {
    /**
     * Saves the joined GIF: the loading dialog stays up while GifMergeLambda writes it; the merge
     * callbacks close the dialog.
     */
    fun showSaveToGallerySuccessDialog(activity: GifImageActivity) {
        activity.loadingDialog.showDialog(activity.supportFragmentManager)
        activity.lifecycleScope.launch(Dispatchers.IO) {
            GifMergeLambda(activity)()
        }
    }
}
