/*
 * Receives the Intent returned by the GIF screen, takes its "imageUrl" extra, stores it as the
 * activity's savePath, shows it in the second image view and refreshes the save button.
 */
package com.bradelio.liveling.module.gifimages

import android.content.Intent
import app.image.loadUrl

class ImageUrlResultHandler(private val activity: GifImageActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val intent = p1 as Intent
        // Prefixing "" always gives a non-null String to store and load.
        val url = "" + intent.getStringExtra("imageUrl")
        activity.savePath = url

        activity.mViewBinding.ivTwoImage.loadUrl(url)
        // Runs after savePath is set, so the refresh sees the new path.
        GifImageActivity.refreshSaveButton(activity)
    }
}
