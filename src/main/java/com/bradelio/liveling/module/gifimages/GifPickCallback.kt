/*
 * Handles the media picker's result by taking the first picked item's available path, storing it
 * as the activity's image path, loading it into the preview image and refreshing the save button.
 * Cancelling changes nothing.
 */
package com.bradelio.liveling.module.gifimages

import app.image.loadUrl
import com.bradelio.liveling.databinding.ActivityGifImageBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener as PickResultListener

class GifPickCallback(private val activity: GifImageActivity) : PickResultListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        activity.imagePath = result[0].availablePath
        with(activity) {
            (mViewBinding as ActivityGifImageBinding).ivOneImage.loadUrl(result[0].availablePath)
            GifImageActivity.refreshSaveButton(this)
        }
    }

    override fun onCancel() {
    }
}
