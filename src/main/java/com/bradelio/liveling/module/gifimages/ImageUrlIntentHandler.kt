/*
 * Treats a returned result as an Intent, reads its "imageUrl" extra, stores it as the image path,
 * previews it and refreshes the save button.
 */
package com.bradelio.liveling.module.gifimages

import android.content.Intent
import app.image.loadUrl
import com.bradelio.liveling.databinding.ActivityGifImageBinding

class ImageUrlIntentHandler(private val activity: GifImageActivity) : (Any?) -> Unit {
    override fun invoke(activityResult: Any?) {
        // A missing extra yields the text "null", since a null String plus "" concatenates to
        // "null".
        val data = (activityResult as Intent).getStringExtra("imageUrl") + ""
        activity.imagePath = data
        (activity.mViewBinding as ActivityGifImageBinding).ivOneImage.loadUrl(data)
        GifImageActivity.refreshSaveButton(activity)
    }
}
