/*
 * Keeps crop parameters for an image: bounds reads only the pixel size of the image that
 * imagePathLiveData points to, and four string LiveData hold width, height and the x and y offsets
 * inside the SavedStateHandle.
 */
package com.bradelio.liveling.module.processing

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import com.bradelio.liveling.module.base.ImageProcessingViewModel

class CropViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    ImageProcessingViewModel(app, savedStateHandle) {

    /**
     * With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without allocating
     * pixels, and an empty path returns the Options untouched.
     */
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

    @JvmField val width = savedStateHandle.getLiveData("width", "0")
    @JvmField val height = savedStateHandle.getLiveData("height", "0")
    @JvmField val offsetX = savedStateHandle.getLiveData("x", "0")
    @JvmField val offsetY = savedStateHandle.getLiveData("y", "0")
}
