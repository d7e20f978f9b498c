/*
 * Captures a web page as a JPEG. The URL entered through the bound view model is loaded by
 * processImage into a hidden WebView. The page-finished callback opens a latch, the code polls
 * until the content height is known, and then the full page height is drawn into a bitmap.
 * setupWebView runs at creation and again after each capture, so every run starts with a fresh
 * WebView at index 2 of the root layout.
 */
package com.bradelio.liveling.module.processing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.welsalia.base.arch.BaseViewModel
import com.bradelio.liveling.databinding.InflateImageWebpageConvertBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.BaseImageProcessingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CountDownLatch

class WebpageConvertActivity : BaseImageProcessingActivity<WebpageConvertViewModel>() {

    private val mViewModel by viewModel<WebpageConvertViewModel>()

    private var webView: WebView? = null

    private var contentLatch: CountDownLatch? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTopBar?.setTitle("网页转图片")
        setupWebView()
        // The binding is inflated by calling its static inflate method through reflection and is
        // attached into attachLayout.
        val bind = InflateImageWebpageConvertBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, mViewBinding.attachLayout, true) as InflateImageWebpageConvertBinding
        bind.lifecycleOwner = viewLifecycleOwner
        bind.vm = mViewModel
        // 设置文字变化为空时不能点击截图按钮
        mViewModel.urlLiveData.observe(viewLifecycleOwner) { mViewBinding.startMake.isEnabled = it.isNotEmpty() }
    }

    private fun setupWebView() {
        mViewModel.imagePathLiveData.value = "1"  // 以此标记preLayout有WebView
        mViewBinding.previewLayout.removeAllViews()
        // Any earlier WebView is detached and destroyed before a new one is added, so the layout
        // holds at most one.
        webView?.let {
            (mViewBinding.root as LinearLayout).removeView(it)
            it.destroy()
        }
        webView = WebView(requireContext()).apply {
            (mViewBinding.root as LinearLayout).addView(
                this,
                2,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            )
            // It is invisible but still laid out with weight 1, so it has a real width to draw
            // into.
            visibility = View.INVISIBLE
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Releases the wait in processImage; the latch stays null until a capture
                    // starts.
                    contentLatch?.countDown()
                }
            }
        }
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    /**
     * Runs on the main thread because WebView calls belong there; only the blocking latch wait
     * moves to IO.
     */
    override suspend fun processImage() = withContext(Dispatchers.Main) {
        // 以此次为标记，加载完毕才执行下面截图操作
        contentLatch = CountDownLatch(1)
        webView!!.loadUrl(mViewModel.urlLiveData.value.toString())
        // 等待加载完毕
        withContext(Dispatchers.IO) { contentLatch?.await() }
        // 等待计算contentHeight
        delay(10L)
        while (webView!!.contentHeight == 0)
            delay(10L)
        // A further fixed 1.5 s wait comes before drawing.
        delay(1500L)
        val file = createOutputFile()
        file.outputStream().use {
            val scale = webView!!.scale
            // Height is contentHeight times scale, rounded: 1000 at scale 2.0 gives 2000 pixels;
            // RGB_565 uses 2 bytes per pixel and has no alpha.
            val bmp = Bitmap.createBitmap(
                webView!!.width,
                (webView!!.contentHeight * scale + 0.5).toInt(),
                Bitmap.Config.RGB_565
            )
            webView!!.draw(Canvas(bmp))
            // The WebView is replaced right after drawing, since the bitmap already holds the
            // pixels the compression needs.
            setupWebView()
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
        }
        // The file becomes the result of withContext and so of processImage.
        file
    }
}
