/*
 * Opens the PictureSelector gallery for one GIF with the camera entry hidden. The single pick is
 * delivered to MediaSelectCallback.
 */
package com.bradelio.liveling.module.gifimages

import app.engine.ImageLoaderEngine
import com.luck.picture.lib.basic.PictureSelectionModel as SelectionModel
import com.luck.picture.lib.basic.PictureSelector

class PickImagesAction(private val activity: GifImageActivity) : () -> Unit {
    override fun invoke() {
        val model = SelectionModel(PictureSelector.create(activity), 1)
        // GIFs are allowed through the config and NonGifMediaFilter below leaves out everything
        // else.
        model.isGif(true)
        model.isDisplayCamera(false)
        model.setQueryFilterListener(NonGifMediaFilter())
        model.setImageEngine(ImageLoaderEngine.ImageEngineDefault.instance)
        // One item at most, which lets MediaSelectCallback read only result[0].
        model.setMaxSelectNum(1)
        // forResult is called last, after every option has been set on the model.
        model.forResult(MediaSelectCallback(activity))
    }
}
