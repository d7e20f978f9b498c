/*
 * Keeps the URL under the saved-state key "url", empty by default, so it survives process
 * recreation; an empty value keeps capture disabled.
 */
package com.bradelio.liveling.module.processing

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.bradelio.liveling.module.base.ImageProcessingViewModel

class WebpageConvertViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    ImageProcessingViewModel(app, savedStateHandle) {
    val urlLiveData: MutableLiveData<String> = savedStateHandle.getLiveData("url", "")
}
