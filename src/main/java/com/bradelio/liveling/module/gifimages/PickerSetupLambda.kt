/*
 * Opens the picture selector for a single pick with no camera entry, using the app's default image
 * engine, and hands the outcome to VideoPickCallback.
 */
package com.bradelio.liveling.module.gifimages

import app.engine.ImageLoaderEngine
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector

class PickerSetupLambda(private val activity: LookImageVideoActivity) {
    operator fun invoke() {
        val selector = PictureSelector.create(activity)
        // 只选择视频
        val selectionModel = PictureSelectionModel(selector, 2)
        selectionModel.setImageEngine(ImageLoaderEngine.ImageEngineDefault.instance)
        selectionModel.setMaxSelectNum(1)
        selectionModel.isDisplayCamera(false)
        // forResult launches the picker, and the callback is bound to the same activity that it
        // later finishes.
        selectionModel.forResult(VideoPickCallback(activity))
    }
}
