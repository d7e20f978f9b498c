/*
 * Opens an image picker from the sticker screen that allows one selection. The chosen image is
 * passed to StickerImageSelectCallback, which turns it into a sticker.
 */
package com.bradelio.liveling.module.processing

import callback.ActionSelectConfig
import app.engine.ImageLoaderEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.basic.PictureSelectionModel as PickerRequest
import app.request.RequestConfig

class OpenStickerPickerAction(private val activity: StickerActivity) :
    (() -> Unit) {
    override operator fun invoke() {
        val actCxt = activity.requireActivity()
        val actionSelect = StickerImageSelectCallback(activity)
        // default request settings, otherwise unused
        RequestConfig(0)
        val picker = PictureSelector.create(actCxt)
        val pickerRequest = PickerRequest(picker, 1)
        // The picker needs an image engine to load its thumbnails.
        pickerRequest.setImageEngine(ImageLoaderEngine.ImageEngineDefault.instance)
        pickerRequest.setMaxSelectNum(1)
        // The callback is wrapped in ActionSelectConfig and receives the picked items when the
        // picker returns.
        pickerRequest.forResult(ActionSelectConfig(null, actionSelect))
    }
}
