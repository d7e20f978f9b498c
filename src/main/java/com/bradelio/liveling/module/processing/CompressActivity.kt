/*
 * Compresses the user's chosen image. onViewCreated inflates the compression controls into the
 * base screen's attach layout and keeps their binding. Later, processImage reads the format and
 * quality from those radio groups, writes the bitmap to a new output file and returns that file.
 * processImage needs onViewCreated to have run first, because binding is lateinit.
 */
package com.bradelio.liveling.module.processing

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.bradelio.liveling.databinding.InflateImageCompressBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.BaseImageProcessingActivity
import com.bradelio.liveling.module.base.ImageProcessingViewModel
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 图片压缩
 */
open class CompressActivity : BaseImageProcessingActivity<ImageProcessingViewModel>() {

    override val viewModel by viewModel<ImageProcessingViewModel>()

    lateinit var binding: InflateImageCompressBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBar?.setTitle("照片压缩")

        val bindingAddImage = InflateImageCompressBinding.inflate(layoutInflater, viewBinding.attachLayout, true)
        bindingAddImage.lifecycleOwner = viewLifecycleOwner
        binding = bindingAddImage
    }

    override suspend fun processImage(): File {
        val options = BitmapFactory.Options()
        val bitmap = loadBitmap(options)
        val format = selectFormat(binding.radioGroupFormat, options)
        val radioGroupQuality = binding.radioGroupQuality
        val checkedChild = radioGroupQuality.findViewById<RadioButton>(radioGroupQuality.checkedRadioButtonId)
            ?.takeIf { it.isChecked }
        // Each quality button's tag holds its quality as text, so a checked button tagged "80"
        // gives quality 80. Bitmap.compress takes 0 to 100, and lossless PNG ignores it.
        val quality = (checkedChild?.tag as String).toInt()
        val file = createOutputFile()
        BufferedOutputStream(FileOutputStream(file)).use {
            bitmap.compress(format, quality, it)
            it.flush()
        }
        return file
    }

}
