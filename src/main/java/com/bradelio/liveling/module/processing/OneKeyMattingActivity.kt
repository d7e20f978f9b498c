/*
 * Runs one-key matting on the chosen image and shows the result. Tapping the start button loads
 * the image through Glide on the IO dispatcher, Base64-encodes it and posts it form-encoded to the
 * MattingApi URL. The "foreground" field of the JSON reply is decoded into mattingResult. That
 * LiveData is the shared state behind the UI: a non-null value shows the compare view and save
 * button and hides the start button, and each new source image resets it to null.
 * processingLiveData marks the busy state from the start of a request until it succeeds or fails.
 */
package com.bradelio.liveling.module.processing

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import api.MattingApi
import com.bumptech.glide.Glide
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.IncludeImageMattingCompareBinding
import com.bradelio.liveling.databinding.IncludeImageMattingSaveBinding
import com.bradelio.liveling.databinding.InflateImageMattingBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.BaseImageProcessingActivity
import com.bradelio.liveling.module.base.ImageProcessingViewModel
import encoding.Base64Kt
import http.HttpUtil
import prefs.ToastUtil
import java.io.File
import org.json.JSONObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OneKeyMattingActivity : BaseImageProcessingActivity<ImageProcessingViewModel>() {

    /**
     * Holds the decoded foreground image bytes, where null means there is no result yet. It is
     * written from the IO thread with postValue and cleared on the main thread.
     */
    val mattingResult: MutableLiveData<ByteArray> = MutableLiveData()//输出

    override val viewModel: ImageProcessingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBar?.setTitle("一键抠图")
        mViewBinding.startMakeText.text = "开始抠图"

        val includeImageMattingBinding =
            mViewBinding.attachLayout inflate InflateImageMattingBinding::class.java
        includeImageMattingBinding.lifecycleOwner = viewLifecycleOwner

        // A new source image invalidates the previous result
        viewModel.imagePathLiveData.observe(viewLifecycleOwner) {
            mattingResult.value = null
        }

        val includeImageMattingCompareBinding =
            mViewBinding.previewLayout inflate IncludeImageMattingCompareBinding::class.java
        includeImageMattingCompareBinding.lifecycleOwner = viewLifecycleOwner

        includeImageMattingCompareBinding.compare.setOnTouchListener(
            PreviewTouchListener(
                this,
                mViewBinding.root.findViewById(R.id.right)
            )
        )

        // This observer and the one for the save button both key on null. A result shows the
        // compare view and hides startMake, and a reset to null reverses both.
        mattingResult.observe(viewLifecycleOwner) {
            includeImageMattingCompareBinding.compare.visibility =
                if (it != null) View.VISIBLE else View.GONE
            mViewBinding.startMake.visibility = if (it != null) View.GONE else View.VISIBLE
        }

        val includeImageMattingSaveBinding =
            (mViewBinding.root as ViewGroup) inflate IncludeImageMattingSaveBinding::class.java
        includeImageMattingSaveBinding.lifecycleOwner = viewLifecycleOwner

        // This is a second observer on the same LiveData, so the save button follows the result
        // independently of the compare view.
        mattingResult.observe(
            viewLifecycleOwner
        ) { includeImageMattingSaveBinding.save.isVisible = (it != null) }

        // Each click builds a new LaunchAction and starts its own coroutine. Repeated taps
        // therefore start separate saves.
        includeImageMattingSaveBinding.save.setOnClickListener {
            LaunchAction(this).invoke()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_do -> {
                // The busy flag is set on the main thread before any IO work starts.
                lifecycleScope.launch {
                    viewModel.processingLiveData.value = true
                    try {
                        // Glide's submit().get() blocks until the bitmap is loaded, and the HTTP
                        // post is also synchronous, so both run off the main thread.
                        withContext(Dispatchers.IO) {
                            val target: Bitmap = Glide.with(this@OneKeyMattingActivity)
                                .asBitmap()
                                .load(viewModel.imagePathLiveData.value)
                                .submit()
                                .get()
                            val imgBase64 = Base64Kt.encodeBitmap(target)
                            var result: String? = null
                            try {
                                // Base64 output can contain '+', '/' and '=', which carry meaning
                                // in form-encoded bodies, so the value is URL-encoded before it is
                                // sent.
                                var param =
                                    "image=" + java.net.URLEncoder.encode(imgBase64, "UTF-8")
                                result = HttpUtil.post(MattingApi.requestUrl(), param)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // The network error is rewrapped so it reaches the
                                // ImageProcessException handler. That handler shows the exception
                                // message, or the default failure text if the message is null.
                                throw ImageProcessException(null, e)
                            }
                            mattingResult.postValue(
                                Base64.decode(
                                    JSONObject(result).optString("foreground"), Base64.DEFAULT
                                )
                            )
                        }
                        // After withContext returns, execution is back on the main thread, so
                        // views can be touched here.
                        val imageViewCompare =
                            mViewBinding.root.findViewById<ImageView>(R.id.right)
                        Glide.with(this@OneKeyMattingActivity).load(mattingResult.value).into(imageViewCompare)
                        imageViewCompare.setBackgroundResource(R.drawable.icon_wallpaper_tp1)
                        ToastUtil.show(this@OneKeyMattingActivity, "一键抠图完成")
                        // The busy flag is cleared on success and in the exception handlers.
                        viewModel.processingLiveData.value = false
                    } catch (e: ImageProcessException) {
                        e.printStackTrace()
                        ToastUtil.show(this@OneKeyMattingActivity, e.message ?: "制作失败，请重试")
                        viewModel.processingLiveData.value = false
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtil.show(this@OneKeyMattingActivity, "制作失败，请重试")
                        viewModel.processingLiveData.value = false
                    }
                }
            }
            else -> {
                super.onClick(v)
            }
        }
    }

    /**
     * Returns the base class's output file directly, while the matting bytes themselves stay in
     * mattingResult.
     */
    override suspend fun processImage(): File {

        return createOutputFile()
    }

}
