/*
 * Sharpens a picked image at a chosen pixel size and saves it to a file. When the view is created,
 * the form is inflated into the base layout, and each decoded image's size is copied into the
 * width and height fields. processImage checks those fields and rescales the bitmap if needed. It
 * then convolves the interior pixels with a 3x3 kernel into an RGB_565 bitmap and compresses that
 * to a file.
 */
package com.bradelio.liveling.module.processing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.createBitmap
import com.bradelio.liveling.databinding.InflateImageImprovePixelBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.BaseImageProcessingActivity
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min

class ImprovePixelActivity :
    BaseImageProcessingActivity<ImprovePixelViewModel>() {

    override val viewModel by viewModel<ImprovePixelViewModel>()

    private lateinit var binding: InflateImageImprovePixelBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBar?.setTitle("提升像素")

        val attachLayout = mViewBinding.attachLayout
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) through
        // reflection with attachToParent true, so the form is added straight into attachLayout.
        binding = (InflateImageImprovePixelBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(null, layoutInflater, attachLayout, true) as InflateImageImprovePixelBinding)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                vm = viewModel
            }

        // Each new image replaces the size fields with its original dimensions, written as
        // strings.
        viewModel.bounds.observe(viewLifecycleOwner) { options ->
            viewModel.width.value = options.outWidth.toString()
            viewModel.height.value = options.outHeight.toString()
        }
    }

    override suspend fun processImage(): File {
        val wStr = viewModel.width.value
        // Only null or empty input is rejected here, and non-numeric text reaches toInt below and
        // throws NumberFormatException.
        if (wStr.isNullOrEmpty()) {
            throw BaseImageProcessingActivity.ImageProcessException("请输入像素宽度")
        }

        val hStr = viewModel.height.value
        if (hStr.isNullOrEmpty()) {
            throw BaseImageProcessingActivity.ImageProcessException("请输入像素高度")
        }

        val oldBitmap = loadBitmap(BitmapFactory.Options())
        val newWidth = wStr.toInt()
        val newHeight = hStr.toInt()
        // With filter false, scaling samples the nearest pixels, and when the size already
        // matches, the decoded bitmap is used as is.
        val bitmap = if (newWidth != oldBitmap.width || newHeight != oldBitmap.height) {
            Bitmap.createScaledBitmap(
                oldBitmap, newWidth, newHeight, false
            )
        } else {
            oldBitmap
        }

        val start = System.currentTimeMillis()

        // 3x3 sharpening kernel
        val matrix = intArrayOf(
            -1, -1, -1,
            -1, 9, -1,
            -1, -1, -1,
        )

        val width = bitmap.width
        val height = bitmap.height
        val result = createBitmap(width, height, Bitmap.Config.RGB_565)
        val valueCount = width * height
        // The pixels array holds the source in row-major order with stride width, so pixel (x, y)
        // is at y * width + x.
        val pixels = IntArray(valueCount)
        val newPixels = IntArray(valueCount)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        // Starting at 1 and stopping before the last row and column keeps every neighbour index in
        // range. The border pixels stay 0 and come out black, and an image under 3 pixels wide or
        // high is black throughout.
        for (h in 1 until height - 1) {
            for (w in 1 until width - 1) {
                var sumRed = 0
                var sumGreen = 0
                var sumBlue = 0
                var index = 0
                // Here m steps through columns and n through rows, so the kernel is read
                // transposed, but it is symmetric and the sum is unchanged. For example, a flat
                // area of red 100 gives 9*100 - 8*100 = 100, while a red 200 centre among 100s
                // gives 1800 - 800 = 1000.
                for (m in -1..1) {
                    for (n in -1..1) {
                        val pickColor = pixels[(h + n) * width + (w + m)]
                        val pickRed = Color.red(pickColor)
                        val pickGreen = Color.green(pickColor)
                        val pickBlue = Color.blue(pickColor)
                        sumRed += (pickRed * matrix[index] * 1f).toInt()
                        sumGreen += (pickGreen * matrix[index] * 1f).toInt()
                        sumBlue += (pickBlue * matrix[index] * 1f).toInt()
                        index++
                    }
                }

                // Clamping keeps each channel in 0..255 for Color.argb: the 1000 above becomes
                // 255, and a centre darker than its neighbours goes negative and becomes 0.
                sumRed = min(255, max(0, sumRed))
                sumGreen = min(255, max(0, sumGreen))
                sumBlue = min(255, max(0, sumBlue))
                newPixels[h * width + w] = Color.argb(255, sumRed, sumGreen, sumBlue)
            }
        }

        result.setPixels(newPixels, 0, width, 0, 0, width, height)
        val duration = System.currentTimeMillis() - start

        val file = createOutputFile()
        // This assumes bounds has already emitted. With 原格式 chosen, its type is the output format.
        val options = viewModel.bounds.value!!

        val format = selectFormat(binding.radioGroupFormat, options)
        val fout = BufferedOutputStream(FileOutputStream(file))
        fout.use {
            // Quality matters only for lossy formats: WEBP gets 60 and the others get 100, which
            // PNG ignores.
            val quality = if (format == Bitmap.CompressFormat.WEBP) {
                60
            } else {
                100
            }
            result.compress(format, quality, it)
            it.flush()
        }
        return file
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
