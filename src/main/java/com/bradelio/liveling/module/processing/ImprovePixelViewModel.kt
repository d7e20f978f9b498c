/*
 * Supplies state for the improve-pixel screen: bounds decodes only the dimensions of the image at
 * imagePathLiveData, and width and height are string LiveData in the SavedStateHandle that the
 * activity fills from bounds and the user can edit.
 */
package com.bradelio.liveling.module.processing

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import com.bradelio.liveling.module.base.ImageProcessingViewModel

class ImprovePixelViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    ImageProcessingViewModel(app, savedStateHandle) {

    val bounds = Transformations.map(imagePathLiveData) { imagePath ->
        BitmapFactory.Options().apply {
            if (imagePath.isNotEmpty()) {
                inJustDecodeBounds = true
                BitmapFactory.decodeStream(
                    app.contentResolver.openInputStream(Uri.parse(imagePath)),
                    null,
                    this
                )
            }
        }
    }

    /**
     * These values default to "0" until bounds emits and the activity overwrites them.
     */
    @JvmField val width = savedStateHandle.getLiveData("width", "0")
    @JvmField val height = savedStateHandle.getLiveData("height", "0")
}
