package com.bradelio.liveling.module.gifimages

import com.bradelio.liveling.util.ImageTypeDialogConfigurer

class ShowImageChooserDialog(private val activity: GifImageActivity) : () -> Unit {
    override fun invoke() {
        // Order matters: the configurer takes the all-images action first and the GIF action
        // second.
        val allImagesCallback = PickImagesAction(activity)
        val gifCallback = PickGifAction(activity)
        com.rainy.dialog.b.a(ImageTypeDialogConfigurer(allImagesCallback, gifCallback)).o(activity)
    }
}
