/*
 * Shows the image-type dialog with GifPickerSetup as the first choice and LaunchAllImagesPicker as
 * the second. The order in which they are passed decides which choice gets which action.
 */
package com.bradelio.liveling.module.gifimages

import com.bradelio.liveling.util.ImageTypeDialogConfigurer
import com.rainy.dialog.buildDialog

class ShowMediaChooserDialog(private val activity: GifImageActivity) : () -> Unit {
    override fun invoke() {
        val allImagesCallback = GifPickerSetup(activity)
        val gifCallback = LaunchAllImagesPicker(activity)
        buildDialog(ImageTypeDialogConfigurer(allImagesCallback, gifCallback)).show(activity)
    }
}
