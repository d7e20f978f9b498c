package com.bradelio.liveling.module.gifimages

import com.bradelio.liveling.util.ImageTypeDialogConfigurer

class ShowMediaChooserDialog(private val activity: GifImageActivity) : () -> Unit {
    override fun invoke() {
        // The first callback sets up the GIF picker and the second launches the all-images picker,
        // matching the positional order the dialog configurer expects.
        val allImagesCallback = GifPickerSetup(activity)
        val gifCallback = LaunchAllImagesPicker(activity)
        com.rainy.dialog.b.a(ImageTypeDialogConfigurer(allImagesCallback, gifCallback)).o(activity)
    }
}
