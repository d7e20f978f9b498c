/*
 * View model shared by image-processing screens: the chosen image path lives in SavedStateHandle
 * and survives recreation, while the processing flag restarts at false.
 */
package com.bradelio.liveling.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

open class ImageProcessingViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle
) : MYBaseViewModel(app) {
    val imagePathLiveData = savedStateHandle
        .getLiveData("imagePath", "")
    val processingLiveData = MutableLiveData(false)
}
