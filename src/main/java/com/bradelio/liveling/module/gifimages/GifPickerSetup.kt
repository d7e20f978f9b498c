package com.bradelio.liveling.module.gifimages

import config.PickerConfig
import engine.ImageEngine
import picker.DialogImagePickerBuilder
import picker.SelectionBuilder

class GifPickerSetup(private val activity: GifImageActivity) : () -> Unit {
    override fun invoke() {
        val picker = DialogImagePickerBuilder(activity)
        val builder = SelectionBuilder(picker, 1)
        val config = builder.config
        config.showGif = true
        config.showWebp = false
        // This filter is global picker state and stays set for any later picker opened in the app.
        PickerConfig.queryFilter = NonGifFilter()
        PickerConfig.imageEngine = ImageEngine.Holder.instance
        // Together with the count of 1 above, this restricts the picker to one image.
        builder.setSelectionMode(1)
        builder.forResult(GifPickCallback(activity))
    }
}
