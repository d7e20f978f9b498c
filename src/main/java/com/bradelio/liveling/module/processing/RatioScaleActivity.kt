/*
 * Resizes the loaded image by a percentage taken from a slider and writes the result in the chosen
 * format. On view creation it reaches into PhotoView's attacher by reflection to swap in a
 * different scale gesture detector, and limits zoom to between 0 and 1. It then inflates the
 * scaling controls into the base layout's attach container. progressLiveData and the slider mirror
 * each other. processImage reads the slider's current progress when called.
 */
package com.bradelio.liveling.module.processing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.ActivityBaseImageProcessingBinding
import com.bradelio.liveling.databinding.InflateImageScaleBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.BaseImageProcessingActivity
import com.bradelio.liveling.module.base.ImageProcessingViewModel
import com.bradelio.liveling.module.base.ScaleGestureListener
import com.luck.picture.lib.photoview.PhotoView
import com.qmuiteam.qmui.widget.QMUISlider
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class RatioScaleActivity : BaseImageProcessingActivity<ImageProcessingViewModel>() {
    override val viewModel: ImageProcessingViewModel by viewModel()
    private lateinit var binding: InflateImageScaleBinding

    /**
     * Scale percentage, starting at 100 so the image is initially kept at full size.
     */
    val progressLiveData = MutableLiveData(100)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTopBar?.setTitle("等比缩放")
        // 通过反射替换 PhotoView 内部的缩放手势检测器
        val photoView = view.findViewById<PhotoView>(R.id.add_image)
        // The field names mScaleDragDetector and mDetector are private internals of PhotoView. If
        // a library change renames them, getDeclaredField throws NoSuchFieldException here.
        val scaleDragDetectorField =
            photoView.attacher::class.java.getDeclaredField("mScaleDragDetector")
        scaleDragDetectorField.isAccessible = true
        val scaleDragDetector = scaleDragDetectorField.get(photoView.attacher)
        val scaleGestureDetectorField = scaleDragDetector::class.java.getDeclaredField("mDetector")
        scaleGestureDetectorField.isAccessible = true
        scaleGestureDetectorField.set(
            scaleDragDetector,
            ScaleGestureDetector(requireContext(), ScaleGestureListener())
        )
        // Accessibility is reset once the detector has been replaced.
        scaleGestureDetectorField.isAccessible = false
        scaleDragDetectorField.isAccessible = false
        photoView.attacher.apply {
            minimumScale = 0F
            mediumScale = 0.5F
            maximumScale = 1F
        }
        // The binding's static inflate(LayoutInflater, ViewGroup, boolean) is called reflectively
        // with attach set to true, so the controls are added to attachLayout immediately.
        binding = InflateImageScaleBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(
            null,
            layoutInflater,
            (mViewBinding as ActivityBaseImageProcessingBinding).attachLayout,
            true
        ) as InflateImageScaleBinding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.vm = viewModel

        binding.slider.setCallback(object : QMUISlider.DefaultCallback() {
            // User and programmatic slider changes both flow into progressLiveData.
            override fun onProgressChange(slider: QMUISlider, progress: Int, tickCount: Int, fromUser: Boolean) {
                progressLiveData.value = progress
            }
        })

        // The observer pushes the LiveData value back into the slider, so the first emission moves
        // the slider to 100.
        progressLiveData.observe(viewLifecycleOwner) { progress ->
            binding.slider.currentProgress = progress
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.merge_image_processing_photo_view

    override suspend fun processImage(): File {
        val option = BitmapFactory.Options()
        val bitmap = loadBitmap(option)
        val progress = binding.slider.currentProgress
        // Example: a 1000x800 image at progress 25 becomes 250x200. Integer division truncates, so
        // each side is kept at no less than 1 pixel.
        val progressBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * progress / 100).coerceAtLeast(1),
            (bitmap.height * progress / 100).coerceAtLeast(1),
            false
        )
        val format = selectFormat(binding.radioGroupFormat, option)
        return createOutputFile().apply {
            BufferedOutputStream(FileOutputStream(this)).use {
                progressBitmap.compress(
                    format,
                    if (format == Bitmap.CompressFormat.WEBP) 60 else 100, it
                )
                it.flush()
            }
        }
    }
}
