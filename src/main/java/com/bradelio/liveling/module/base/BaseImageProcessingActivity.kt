/*
 * Base fragment for screens that process one picture: the user picks an image, the subclass turns
 * it into a file, and the result opens in a preview screen. onViewCreated binds the outer layout
 * and inflates the subclass's preview layout from getLayoutId into previewLayout, and both share
 * the same view model. The upload button asks for storage permission and then opens a single-pick
 * selector. The process button runs processImage off the main thread while processingLiveData is
 * true. Subclasses build processImage from loadBitmap, selectFormat and createOutputFile, which
 * read imagePathLiveData and write into the app's pictures directory.
 */
package com.bradelio.liveling.module.base

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.util.AdUtil
import com.welsalia.permission.requestPermissionForFragment
import com.welsalia.topon.module.interstitial.InterstitialAdLoader
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.ActivityBaseImageProcessingBinding
import com.bradelio.liveling.module.processing.PreviewActivity
import app.config.AppConstants
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import prefs.ToastUtil
import app.engine.ImageLoaderEngine
import callback.ActionSelectConfig
import com.luck.picture.lib.basic.PictureSelectionModel as DialogBuilder
import com.luck.picture.lib.basic.PictureSelector
import util.ActivityUtils

abstract class BaseImageProcessingActivity<VM : ImageProcessingViewModel> :
    MYBaseFragment<ActivityBaseImageProcessingBinding, VM>(), View.OnClickListener {

    /**
     * onClick catches it through its parent IllegalArgumentException, which a platform call also
     * throws for a bad size or format (an empty field, a zero width), and toasts the message; any
     * other failure of processImage gets the general failure message.
     */
    class ImageProcessException @JvmOverloads constructor(
        message: String? = null,
        cause: Throwable? = null
    ) : IllegalArgumentException(message, cause) {
        /**
         * Built from a cause alone, the message is cause.toString(), so the toast shows the
         * cause's class name followed by its message.
         */
        constructor(cause: Throwable) : this(cause.toString(), cause)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTopbar?.run {
            // 将顶栏的这些属性清零后重绘
            updateBottomDivider(0, 0, 0, 0)
            invalidate()
        }

        binding.run {
            clickListener = this@BaseImageProcessingActivity
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }

        // 获取预览布局
        val previewView = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            getLayoutId(),
            binding.previewLayout,
            false
        )

        // 设置点击监听和 ViewModel 变量
        previewView.run {
            // The inner layout has its own binding and does not inherit the outer binding's
            // lifecycle owner, listener or view model, so each is set here; without them its
            // expressions would stay unbound.
            lifecycleOwner = viewLifecycleOwner
            setVariable(2, this@BaseImageProcessingActivity)
            setVariable(20, viewModel)
        }

        // 添加到主页面中
        binding.previewLayout.addView(previewView.root, 0)

        // The interstitial is loaded only when the switch read through AdUtil is on.
        if (AdUtil.getShowAdState(AppConstants.showInterstitialSwitch)) {
            InterstitialAdLoader(requireActivity(), this).load(AppConstants.adPositionInter)
        }
    }

    /**
     * This is final, so subclasses cannot change it; it gives the status bar a white background
     * with dark icons once the host activity exists.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityUtils.setStatusBarLightMode(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
    }

    @LayoutRes
    open fun getLayoutId(): Int = R.layout.merge_image_processing_image_view

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_upload -> requestPermissionForFragment(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                "我们需要获取存储权限以读取图片文件",
                "您拒绝了存储权限，该功能将不可用"
            ) {
                val activity = requireActivity()
                val actionSelect = FirstImageSetter(this@BaseImageProcessingActivity)
                // The picker is limited to one image, and its result reaches FirstImageSetter
                // through ActionSelectConfig, which holds this fragment.
                val builder = DialogBuilder(PictureSelector.create(activity), 1)
                builder.setImageEngine(ImageLoaderEngine.ImageEngineDefault.instance)
                builder.setMaxSelectNum(1)
                // 回调
                builder.forResult(ActionSelectConfig(null, actionSelect))
            }
            // This runs in the fragment's lifecycleScope, so leaving the screen cancels the work;
            // processingLiveData stays true until processImage returns or fails.
            R.id.tv_do -> lifecycleScope.launch {
                viewModel.processingLiveData.value = true
                try {
                    // processImage does file and bitmap work, so it runs on Dispatchers.IO, and
                    // the toast, the flag reset and the preview launch resume on the main thread.
                    val outputFile = withContext(Dispatchers.IO) {
                        processImage()
                    }
                    ToastUtil.show(this@BaseImageProcessingActivity, "图片已处理完成")
                    // The flag is cleared before the preview opens, so the screen is idle when the
                    // user returns.
                    viewModel.processingLiveData.value = false
                    PreviewActivity.PreviewLauncher.start(
                        imagePath = outputFile.toString(),
                        showAd = true,
                        fragmentOrActivity = this@BaseImageProcessingActivity
                    )
                } catch (e: IllegalArgumentException) {
                    // ImageProcessException and platform argument errors land here; their own
                    // message is shown, and the general failure text is used only when that
                    // message is null.
                    e.printStackTrace()
                    ToastUtil.show(this@BaseImageProcessingActivity, e.message ?: "制作失败，请重试")
                    viewModel.processingLiveData.value = false
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the broader Throwable branch below does not
                    // swallow it and the coroutine can end normally.
                    throw e
                } catch (e: Throwable) {
                    // Another failure: an unreadable picture, a write error, no memory left.
                    e.printStackTrace()
                    ToastUtil.show(this@BaseImageProcessingActivity, "制作失败，请重试")
                    viewModel.processingLiveData.value = false
                }

            }
        }
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, so the !! throws. The
     * file name is the current time in milliseconds with no extension; a second call in the same
     * millisecond gets the same name, createNewFile then returns false, and the existing file is
     * reused.
     */
    fun createOutputFile(): File {
        // 创建输出文件
        val parentFile = GlobalContext.get().get<Context>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        if (!parentFile.exists()) parentFile.mkdir()
        val fileName = System.currentTimeMillis().toString()
        return File(parentFile, fileName).apply { createNewFile() }
    }

    fun getCompressFormatFromMime(options: BitmapFactory.Options): Bitmap.CompressFormat {
        // Example: outMimeType "image/png" gives "PNG" and CompressFormat.PNG, and "image/jpeg"
        // gives JPEG. "image/gif" has no matching constant, so valueOf throws
        // IllegalArgumentException and onClick toasts its message. The options must already have
        // been filled by a decode.
        val subType = options.outMimeType.split("/")[1].uppercase()
        return Bitmap.CompressFormat.valueOf(subType)
    }

    fun selectFormat(
        radioGroupFormat: RadioGroup,
        options: BitmapFactory.Options
    ): Bitmap.CompressFormat {
        // A checked button's tag must be the exact name of a CompressFormat constant. With nothing
        // checked the id is -1 and findViewById yields null, so the format falls back to the
        // source image's MIME type.
        return radioGroupFormat.findViewById<RadioButton>(radioGroupFormat.checkedRadioButtonId)?.takeIf {
            it.isChecked
        }?.tag?.let {
            Bitmap.CompressFormat.valueOf(it as String)
        } ?: getCompressFormatFromMime(options)
    }

    /**
     * This is called on Dispatchers.IO from onClick and must return the written file; throwing
     * ImageProcessException shows its own message to the user.
     */
    abstract suspend fun processImage(): File

    /**
     * Decodes the content URI held in imagePathLiveData using the caller's options. An unopenable
     * URI throws FileNotFoundException, and an undecodable stream or inJustDecodeBounds being set
     * makes decodeStream return null, so the !! throws; both failures reach onClick's general
     * failure toast.
     */
    @Throws(FileNotFoundException::class)
    fun loadBitmap(options: BitmapFactory.Options): Bitmap {
        return BitmapFactory.decodeStream(
            requireContext().contentResolver.openInputStream(
                Uri.parse(
                    viewModel.imagePathLiveData.value!!
                )
            ), null, options
        )!!
    }
}
