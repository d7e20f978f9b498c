package com.bradelio.liveling.module.gifimages

import app.config.SelectorConfig
import app.engine.ImageLoaderEngine
import app.selector.DialogImagePickerBuilder
import app.selector.SelectionModel

class PickImagesAction(private val activity: GifImageActivity) : () -> Unit {
    override fun invoke() {
        val model = SelectionModel(DialogImagePickerBuilder(activity), 1)
        val config = model.config
        // GIFs are allowed through the config but NonGifMediaFilter below still drops them from
        // results.
        config.gifEnabled = true
        config.cameraEnabled = false
        // Filter and engine are shared by every picker, so they are set on the class
        SelectorConfig.mediaFilter = NonGifMediaFilter()
        SelectorConfig.imageEngine = ImageLoaderEngine.ImageEngineDefault.instance
        // Limits the pick to one item, which MediaSelectCallback relies on by reading only index
        // 0.
        model.setMaxCount(1)
        model.forResult(MediaSelectCallback(activity))
    }
}
