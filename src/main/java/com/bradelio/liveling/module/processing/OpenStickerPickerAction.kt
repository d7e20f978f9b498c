package com.bradelio.liveling.module.processing

import callback.ActionSelectConfig
import engine.loader.ImageEngineDefault
import picker.MediaPicker
import picker.PickerRequest
import pickerconfig.PickerConfig
import request.RequestConfig

class OpenStickerPickerAction(private val activity: StickerActivity) :
    (() -> Unit) {
    override operator fun invoke() {
        val actCxt = activity.requireActivity()
        val actionSelect = StickerImageSelectCallback(activity)
        // default request settings, otherwise unused
        RequestConfig(0)
        val picker = MediaPicker(actCxt)
        // The second argument is passed as 1 and the select count is also 1, so exactly one image
        // can be picked.
        val pickerRequest = PickerRequest(picker, 1)
        // The picker's image engine is a global setting, so it is set before start.
        PickerConfig.imageEngine = ImageEngineDefault.instance
        pickerRequest.setSelectCount(1)
        // A null first argument goes with the selection callback, which adds the picked image as a
        // sticker.
        pickerRequest.start(ActionSelectConfig(null, actionSelect))
    }
}
