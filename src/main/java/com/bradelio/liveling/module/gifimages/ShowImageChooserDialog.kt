/*
 * Shows the image-type dialog. PickImagesAction is passed as the first choice and PickGifAction as
 * the second. The first opens the in-app GIF-only gallery, and the second opens
 * MyGifImageActivity.
 */
package com.bradelio.liveling.module.gifimages

import com.bradelio.liveling.util.ImageTypeDialogConfigurer
import com.rainy.dialog.buildDialog

class ShowImageChooserDialog(private val activity: GifImageActivity) : () -> Unit {
    override fun invoke() {
        val allImagesCallback = PickImagesAction(activity)
        val gifCallback = PickGifAction(activity)
        buildDialog(ImageTypeDialogConfigurer(allImagesCallback, gifCallback)).show(activity)
    }
}
