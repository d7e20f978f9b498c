/*
 * Result listener for the media picker. It takes the first picked item's available path as
 * savePath, loads it into the second image view and refreshes the save button.
 */
package com.bradelio.liveling.module.gifimages

import app.image.loadUrl
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener as PickResultListener

class MediaSelectCallback(private val activity: GifImageActivity) : PickResultListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only index 0 is read. PickImagesAction caps the selection at one item.
        activity.savePath = result[0].availablePath

        activity.mViewBinding.ivTwoImage.loadUrl(result[0].availablePath)
        GifImageActivity.refreshSaveButton(activity)
    }

    /**
     * Cancelling leaves savePath and the shown image unchanged.
     */
    override fun onCancel() {}
}
