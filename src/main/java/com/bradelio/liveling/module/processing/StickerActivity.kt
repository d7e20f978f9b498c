/*
 * Lets the user place image and text stickers over a chosen picture, then draws them onto a
 * full-size copy saved as a JPEG. onViewCreated inflates the toolbar and sticker preview into the
 * base screen's layouts, and two observers on imagePathLiveData clear old stickers and resize the
 * sticker frame to the picture's fitted shape. Toolbar clicks add stickers through a permission
 * request or a text input dialog, or start processing. processImage runs on the IO dispatcher, and
 * the result opens in PreviewActivity while processingLiveData tracks the work.
 */
package com.bradelio.liveling.module.processing

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.welsalia.permission.requestPermissionForFragment
import com.welsalia.sticker.DeleteIconEvent
import com.welsalia.sticker.ScaleIconEvent
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogInputBinding
import com.bradelio.liveling.databinding.IncludeImageStickerBinding
import com.bradelio.liveling.databinding.InflateImageStickerBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.BaseImageProcessingActivity
import com.bradelio.liveling.module.base.ImageProcessingViewModel
import com.rainy.dialog.buttom.CommonBottomDialog
import ui.watermark.TextWatermarkDrawable
import ui.watermark.ViewWatermarkDrawable
import prefs.ToastUtil
import sticker.BitmapStickerIcon as StickerDrawableItem
import sticker.Sticker as StickerItem
import sticker.StickerPostRunnable

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 添加水印（贴纸）的图片处理页面
 */
class StickerActivity : BaseImageProcessingActivity<ImageProcessingViewModel>() {
    /**
     * Also handed to the toolbar binding as vm, so its layout binds against the same LiveData this
     * screen observes.
     */
    override val viewModel: ImageProcessingViewModel by viewModel()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** 工具栏绑定 */
    lateinit var binding: InflateImageStickerBinding

    /** 贴纸预览绑定（StickerView 所在容器） */
    lateinit var stickerBinding: IncludeImageStickerBinding

    // =========================
    // 视图 & 观察者
    // =========================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // topBar is nullable, so the title is set only when the base screen has a top bar.
        topBar?.setTitle("添加水印")

        // 将工具栏布局注入到 BaseImageProcessingActivity 的 attachLayout 中
        binding = InflateImageStickerBinding.inflate(
            layoutInflater,
            mViewBinding.attachLayout,
            true
        ).apply { setLifecycleOwner(viewLifecycleOwner); vm = viewModel; clickListener = this@StickerActivity }

        // 将贴纸预览布局注入到 BaseImageProcessingActivity 的 previewLayout 中
        stickerBinding = IncludeImageStickerBinding.inflate(
            layoutInflater,
            mViewBinding.previewLayout,
            true
        ).apply {
            // With a lifecycle owner set, data binding in this layout follows LiveData only while
            // the view exists.
            setLifecycleOwner(viewLifecycleOwner)
        }

        // 观察图片数据变化，清除/显示贴纸预览（切换图片时重置贴纸）
        viewModel.imagePathLiveData.observe(viewLifecycleOwner) {
            // LiveData notifies observers in the order they were added, so this reset runs before
            // the frame is resized for the same path.
            val s = it
            // An empty path hides the sticker layer, so nothing can be placed until a picture is
            // chosen.
            stickerBinding.stickerView.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
            // Clearing the list alone would leave the view holding a selected sticker, so the
            // current one is also released and dropped.
            stickerBinding.stickerView.stickers.clear()
            val current = stickerBinding.stickerView.currentSticker
            if (current != null) {
                current.release()
                stickerBinding.stickerView.currentSticker = null
            }
            // Redraws the view without the removed stickers.
            stickerBinding.stickerView.invalidate()
        }

        // 观察图片 URI 变化，读取图片尺寸并更新 stickerFrame 的尺寸以匹配图片比例
        viewModel.imagePathLiveData.observe(viewLifecycleOwner) {
            // With no picture there are no bounds to read, so the frame keeps its current size.
            if (it.isNullOrEmpty()) return@observe
            // inJustDecodeBounds fills only outWidth and outHeight and allocates no pixels, which
            // is all the sizing needs.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(requireContext().contentResolver.openInputStream(Uri.parse(viewModel.imagePathLiveData.value!!)), null, options)
            val width: Int
            val height: Int
            // The layer matches the image as the preview shows it, fitted inside the preview area:
            // an image wider than the area's shape fills its width, and the height follows the
            // aspect ratio (a 4000x3000 image in a 1080x1440 area gives 1080x810); any other
            // image fills the area's height.
            if (options.outWidth * mViewBinding.previewLayout.height > options.outHeight * mViewBinding.previewLayout.width) {
                width = mViewBinding.previewLayout.width
                height = options.outHeight * width / options.outWidth
            } else {
                height = mViewBinding.previewLayout.height
                width = options.outWidth * height / options.outHeight
            }
            // The cast holds only while stickerFrame sits inside a ConstraintLayout.
            val layoutParams = stickerBinding.stickerFrame.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
            // Assigning the params back makes the frame lay out again at the new size.
            stickerBinding.stickerFrame.layoutParams = layoutParams
        }
    }

    // =========================
    // 核心处理流程
    // =========================

    /**
     * 加载图片 → 创建画布 → 绘制底图 → 按缩放比例绘制所有贴纸 → 压缩保存
     * 在 IO 线程执行。
     */
    override suspend fun processImage(): File {
        // Default options are passed on to the base screen's loadBitmap, which fills in the
        // picture.
        val options = BitmapFactory.Options()
        val bitmap: Bitmap = loadBitmap(options)
        // RGB_565 has no alpha channel, which costs nothing here because JPEG stores none.
        val dst: Bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(dst)
        // The picture is drawn before the canvas is scaled, so it lands at its own size and only
        // the stickers are scaled.
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val drawableList = stickerBinding.stickerView.getAllSticker()
        // Stickers are positioned in view pixels. Scaling the canvas by image width over view width
        // maps them onto the full-size bitmap; the same factor is used on both axes. Example: a
        // 1080 px wide view over a 4320 px image gives 4.0. The stickers' own matrices, which the
        // view shows, stay as they are.
        canvas.scale(
            bitmap.width * 1.0f / stickerBinding.stickerView.width,
            bitmap.width * 1.0f / stickerBinding.stickerView.width
        )
        // Stickers are drawn in the order getAllSticker returns them, so later ones cover earlier
        // ones.
        for (item in drawableList) {
            item.draw(canvas)
        }
        val outputFile = createOutputFile()
        // use closes the stream even when compress or flush throws, and the exception then reaches
        // the caller.
        BufferedOutputStream(FileOutputStream(outputFile)).use { stream ->
            dst.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
        }
        return outputFile
    }

    // =========================
    // 添加贴纸图标处理
    // =========================

    /**
     * 为新添加的贴纸设置操作图标
     */
    fun addStickerIcons(item: StickerItem) {
        // Each icon gets its own event: the delete icon's event handles removal and the scale
        // icon's event handles resizing. Both are rebuilt for every sticker.
        val res = StickerDrawableItem(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sticker_delete), 3)
            .apply { this.iconEvent = DeleteIconEvent() }
        val scale = StickerDrawableItem(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sticker_scale), 0)
            .apply { this.iconEvent = ScaleIconEvent() }
        // Replaces any icons the sticker already had.
        item.icons = listOf(res, scale)
    }

    /**
     * 弹出文本输入 BottomSheet 对话框
     */
    fun showInputDialog(action: (CharSequence)->Unit){
        // The bottom sheet fills the screen width and height with a light dim, and closes on an
        // outside touch or the back key.
        com.rainy.dialog.buttom.CommonBottomDialog<DialogInputBinding>().also {
            it.widthRatio = 1.0f
            it.dimAmount = 0.2f
            it.heightRatio = 1.0f
            it.gravityMode = 1
            it.touchOutsideCancelable = true
            it.backCancelable = true
            // A timestamp tag gives each dialog opened by this method its own fragment tag.
            it.dialogTag = System.currentTimeMillis().toString()
            it.layoutId = R.layout.dialog_input
            // BottomDialogInputInitializer gets both the caller's action and the dialog it belongs
            // to.
            it.action = BottomDialogInputInitializer(action, it)
            it.cornerRadius = 10f
            it.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InputBottomDialog)
        }.apply {
            // dialog is null until the fragment has been shown, so this check stops a second show
            // of the same instance.
            if (dialog == null || dialog?.isShowing == false) {
                try {
                    show(this@StickerActivity.childFragmentManager, dialogTag)
                }catch (e: Throwable){
                    e.toString()
                }
            }
        }
    }
    // =========================
    // 点击事件处理
    // =========================

    override fun onClick(v: View) {
        when(v.id){
            R.id.addStickerBtn -> {
                // The rationale and denial messages go to the permission helper along with
                // OpenStickerPickerAction, which receives this screen.
                requestPermissionForFragment(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    "我们需要获取存储权限以读取图片文件",
                    "您拒绝了存储权限，该功能将不可用",
                    OpenStickerPickerAction(this)
                )
            }
            R.id.addTextStickerBtn -> {
                showInputDialog {
                    // The text is drawn by a real TextView that ViewWatermarkDrawable wraps. The
                    // view is added to stickerFrame so that it gets measured and laid out.
                    val textView = TextView(requireContext())
                    textView.text = it
                    textView.setTextColor(Color.WHITE)
                    stickerBinding.stickerFrame.addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    ViewWatermarkDrawable(textView).also { viewSticker ->
                        addStickerIcons(viewSticker)
                        stickerBinding.stickerView.addSticker(viewSticker)
                    }
                    // INVISIBLE keeps the TextView's size and layout, unlike GONE, but hides the
                    // view itself so only the sticker's copy of it is seen.
                    textView.visibility = View.INVISIBLE
                }
            }
            R.id.globalStickerBtn -> {
                // 清空已有贴纸后添加文字水印
                showInputDialog { inputText ->
                    stickerBinding.stickerView.stickers.clear()
                    // Same reset as the image observer: the selected sticker is released so the
                    // old watermark is fully dropped.
                    val current = stickerBinding.stickerView.currentSticker
                    if (current != null) {
                        current.release()
                        stickerBinding.stickerView.currentSticker = null
                    }
                    stickerBinding.stickerView.invalidate()
                    val stickerView = stickerBinding.stickerView
                    val textSticker = TextWatermarkDrawable(requireContext(), inputText.toString())
                    // Before the first layout the view has no size to place against, so the
                    // sticker is then added through a posted runnable, which runs after layout.
                    if (ViewCompat.isLaidOut(stickerView)) {
                        stickerView.addStickerAt(textSticker, 6, 0f, 0f)
                    } else {
                        stickerView.post(StickerPostRunnable(stickerView, textSticker, 6))
                    }
                }
            }
            R.id.tv_do->{
                lifecycleScope.launch {
                    // Set on the main thread before the work starts, so the busy state shows
                    // before the IO step begins.
                    viewModel.processingLiveData.value = true
                    try {
                        // processImage runs on the IO dispatcher, and the coroutine resumes on the
                        // main thread for the toast and LiveData updates.
                        val outputFile = withContext(Dispatchers.IO) { processImage() }
                        ToastUtil.show(this@StickerActivity, "图片已处理完成")
                        // The processing flag is cleared on success before this screen's activity
                        // is finished, and in the catches below when the processing fails.
                        viewModel.processingLiveData.value = false
                        // The saved file's path is handed to PreviewActivity, and the hosting
                        // activity is then finished.
                        PreviewActivity.start(outputFile.toString(),true,this@StickerActivity)
                        requireActivity().also {
                            it.finish()
                        }
                    }catch (e: BaseImageProcessingActivity.ImageProcessException){
                        e.printStackTrace()
                        // The processing error's own message is shown when it has one, and a
                        // generic failure text otherwise.
                        ToastUtil.show(this@StickerActivity, e.message?:"制作失败，请重试")
                        viewModel.processingLiveData.value = false
                    }catch (e: CancellationException){
                        throw e
                    }catch (e: Throwable){
                        // Another failure: an unreadable picture, a write error, no memory left.
                        e.printStackTrace()
                        ToastUtil.show(this@StickerActivity, "制作失败，请重试")
                        viewModel.processingLiveData.value = false
                    }
                }
            }
            else -> super.onClick(v)
        }
    }
}
