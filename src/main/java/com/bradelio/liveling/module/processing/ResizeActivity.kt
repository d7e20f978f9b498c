/*
 * Resizes the loaded image to a width and height the user enters. onViewCreated inflates the
 * resize controls, bound to ResizeViewModel, into the base screen's attach container. Whenever the
 * view model decodes new image bounds, the width and height fields are filled with the original
 * size. processImage then reads those fields, scales the bitmap to them and writes it to a new
 * output file, using a compression format taken from the source's decode options.
 */
package com.bradelio.liveling.module.processing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.InflateImageResizeBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.BaseImageProcessingActivity
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class ResizeActivity : BaseImageProcessingActivity<ResizeViewModel>() {

    override val viewModel: ResizeViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.merge_image_processing_image_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar?.setTitle("调整大小")

        val attachLayout: FrameLayout = mViewBinding.attachLayout
        // The resize controls are inflated reflectively into the shared attach container
        val contentBinding = (InflateImageResizeBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, attachLayout, true) as InflateImageResizeBinding).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.vm = viewModel
        }

        // Each new set of decoded bounds overwrites any typed size, so a newly loaded 4000x3000
        // image starts with width "4000" and height "3000".
        viewModel.imageOptions.observe(viewLifecycleOwner) {
            viewModel.width.value = it.outWidth.toString()
            viewModel.height.value = it.outHeight.toString()
        }
    }

    override suspend fun processImage(): File {
        val options = BitmapFactory.Options()
        // loadBitmap fills options as it decodes, and getCompressFormatFromMime below reads them,
        // so both calls must get the same instance.
        val sourceBitmap = loadBitmap(options)
        // Both fields are non-null strings from saved state; an empty width or height keeps the
        // source bitmap's size on that axis.
        val actualWidth = viewModel.width.value!!.toIntOrNull() ?: sourceBitmap.width
        val actualHeight = viewModel.height.value!!.toIntOrNull() ?: sourceBitmap.height

        // Passing false for filter scales the bitmap without bilinear filtering.
        val resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, actualWidth, actualHeight, false)

        val compressFormat = getCompressFormatFromMime(options)
        val processedImageFile = createOutputFile()

        BufferedOutputStream(FileOutputStream(processedImageFile)).use { fos ->
            resultBitmap.compress(compressFormat, if (compressFormat == Bitmap.CompressFormat.WEBP) 60 else 100, fos)
            fos.flush()
        }
        return processedImageFile
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
