/*
 * Crops an image with a CropImageView kept in two-way sync with the view model's X, Y, width and
 * height text fields. Overlay moves write the rectangle into the fields, and field edits go back
 * to the rectangle through applyCropRect. The cropLocked flag stops the two directions from
 * feeding each other. A new image path loads the picture into the view, and new bounds reset the
 * fields to the whole image. processImage saves the cropped bitmap in a format picked from the
 * source file's decoded bounds data.
 */
package com.bradelio.liveling.module.processing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.canhub.cropper.CropImageView
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.InflateImageCropBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.BaseImageProcessingActivity
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 裁剪图片
 */
class CropActivity : BaseImageProcessingActivity<CropViewModel>() {

    override val viewModel by viewModel<CropViewModel>()

    private lateinit var cropImageView: CropImageView
    /**
     * True only while the overlay listener writes the fields, and applyCropRect skips edits while
     * it is set. LiveData setValue on the main thread calls observers at once, so the flag covers
     * every observer call those writes trigger.
     */
    private var cropLocked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBar?.setTitle("裁剪图片")

        val bindingAddImage = InflateImageCropBinding.inflate(layoutInflater, viewBinding.attachLayout, true)
        bindingAddImage.lifecycleOwner = viewLifecycleOwner
        bindingAddImage.vm = viewModel

        cropImageView = view.findViewById(R.id.add_image)

        // Only a non-empty path is loaded, so an empty value leaves the current image in place.
        viewModel.imagePathLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                cropImageView.setImageUriAsync(Uri.parse(it))
            }
        }

        cropImageView.setOnSetCropOverlayMovedListener { rect ->
            if (rect == null) return@setOnSetCropOverlayMovedListener
            // Block the field observers while the overlay writes its own values back
            cropLocked = true
            viewModel.offsetX.value = rect.left.toString()
            viewModel.offsetY.value = rect.top.toString()
            viewModel.width.value = rect.width().toString()
            viewModel.height.value = rect.height().toString()
            cropLocked = false
        }

        // New image bounds reset the crop fields to the whole picture: X and Y to 0, the size to
        // the full decoded width and height, as the crop box is reset.
        viewModel.bounds.observe(viewLifecycleOwner) {
            viewModel.offsetX.value = "0"
            viewModel.offsetY.value = "0"
            viewModel.width.value = it.outWidth.toString()
            viewModel.height.value = it.outHeight.toString()
        }

        // Width and height move the right or bottom edge against a fixed left or top: left 100 and
        // width "300" give right 400.
        viewModel.width.observe(viewLifecycleOwner) {
            applyCropRect(it) { rect -> rect.right = rect.left + it.toInt() }
        }

        viewModel.height.observe(viewLifecycleOwner) {
            applyCropRect(it) { rect -> rect.bottom = rect.top + it.toInt() }
        }

        // X and Y move the rectangle and keep its width and height.
        viewModel.offsetX.observe(viewLifecycleOwner) {
            // On a rectangle with left 50 and right 350, offsetTo(80, top) gives left 80 and right
            // 380.
            applyCropRect(it) { rect -> rect.offsetTo(it.toInt(), rect.top) }
        }

        viewModel.offsetY.observe(viewLifecycleOwner) {
            applyCropRect(it) { rect -> rect.offsetTo(rect.left, it.toInt()) }
        }
    }

    /**
     * Skips empty text and overlay-driven updates; otherwise it edits the current crop rectangle
     * in place and assigns it back to the view.
     */
    private fun applyCropRect(value: String, edit: (Rect) -> Unit) {
        if (value.isEmpty() || cropLocked) return
        cropImageView.cropRect = cropImageView.cropRect?.apply(edit)
    }

    override suspend fun processImage(): File {
        val croppedBitmap = cropImageView.getCroppedImage()!!
        // inJustDecodeBounds makes decodeStream fill only the size and MIME fields of options
        // without decoding pixels, so the output format follows the source file.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeStream(
            requireContext().contentResolver.openInputStream(Uri.parse(viewModel.imagePathLiveData.value!!)),
            null, options
        )
        val outputFormat = getCompressFormatFromMime(options)
        // WEBP output is written at quality 60, and every other format at 100.
        val outputQuality =
            if (outputFormat == Bitmap.CompressFormat.WEBP) 60 else 100
        val file = createOutputFile()
        BufferedOutputStream(FileOutputStream(file)).use {
            croppedBitmap.compress(outputFormat, outputQuality, it)
            it.flush()
        }
        return file
    }

    override fun getLayoutId(): Int = R.layout.merge_image_processing_image_crop

    companion object {
        @JvmField
        val initialFlag = 0
    }

}
