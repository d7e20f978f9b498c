/*
 * Holds the resize form state and keeps width and height proportional when keepRatio is on. The
 * width, height, keepRatio and checkedRatioId values live in SavedStateHandle, so they survive
 * recreation. imageOptions decodes only the bounds of the image at imagePathLiveData.
 * onInputChanged takes the edited text and an updater, such as WidthFromHeightUpdater or
 * HeightFromWidthUpdater, that writes the other dimension. After that write, isUpdating ignores
 * further input for 20 ms, and ratioLocked keeps edits from resetting checkedRatioId until
 * RatioResetJob clears it.
 */
package com.bradelio.liveling.module.processing

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Editable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.bradelio.liveling.module.base.ImageProcessingViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResizeViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle
) : ImageProcessingViewModel(app, savedStateHandle) {
    var isUpdating = false
    var ratioLocked = false

    val imageOptions = Transformations.map(imagePathLiveData) {
        BitmapFactory.Options().also { options ->
            if (it.isNotEmpty()) {
                // inJustDecodeBounds makes decodeStream fill only outWidth and outHeight without
                // allocating pixels; an empty path leaves the options undecoded.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(app.contentResolver.openInputStream(Uri.parse(it)), null, options)
            }
        }
    }
    @JvmField val width = savedStateHandle.getLiveData("width", "0")

    @JvmField val height = savedStateHandle.getLiveData("height", "0")
    @JvmField val keepRatio = savedStateHandle.getLiveData("keepRatio", false)
    @JvmField val checkedRatioId = savedStateHandle.getLiveData("radioRatioCheckedId", -1)

    @JvmField val widthWatcher = ResizeWidthTextWatcher(this)
    @JvmField val heightWatcher = ResizeHeightTextWatcher(this)
    @JvmField val ratioListener = ResizePercentCheckListener(this)

    fun onInputChanged(editable: Editable, updateDelegate: (BitmapFactory.Options) -> Unit) {
        if (isUpdating) return
        // Only one leading '0' is removed per call, so the default "0" becomes empty and the next
        // check returns.
        if (editable.startsWith('0')) editable.delete(0, 1)
        if (editable.isEmpty()) return
        if (!ratioLocked) checkedRatioId.value = 0
        val options = imageOptions.value ?: return
        if (keepRatio.value!!) {
            isUpdating = true
            updateDelegate(options)
            // Ignore input events caused by the update above for a short moment
            viewModelScope.launch {
                delay(20)
                isUpdating = false
            }
        }
    }

    class RatioResetJob(private val viewModel: ResizeViewModel) {
        suspend fun reset() {
            delay(20)
            viewModel.ratioLocked = false
        }
    }

    class WidthFromHeightUpdater(private val viewModel: ResizeViewModel, private val editable: Editable) : (BitmapFactory.Options) -> Unit {
        override fun invoke(options: BitmapFactory.Options) {
            // Integer math: height "300" on a 4000x3000 image gives 300*4000/3000 = 400; a result
            // that truncates to 0 is raised to 1.
            viewModel.width.value =
                (editable.toString().toInt() * options.outWidth / options.outHeight).coerceAtLeast(1).toString()
        }
    }

    class HeightFromWidthUpdater(private val viewModel: ResizeViewModel, private val editable: Editable) : (BitmapFactory.Options) -> Unit {
        override fun invoke(options: BitmapFactory.Options) {
            viewModel.height.value =
                (editable.toString().toInt() * options.outHeight / options.outWidth).coerceAtLeast(1).toString()
        }
    }
}
