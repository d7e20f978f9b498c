/*
 * Runs the GIF-making screen: it binds the view model, switches the image row between horizontal
 * and vertical layout as the view model's page index changes, and keeps the image and save paths
 * that gate the save button. refreshSaveButton reads imagePath and savePath from the activity it
 * gets, so both must be set before it is called.
 */
package com.bradelio.liveling.module.gifimages

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.welsalia.kjzl.photocrop.view.LoadingDialog
import com.welsalia.permission.requestPermissionWithDefaultRationale
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.ActivityGifImageBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.MYBaseActivity
import com.bradelio.liveling.module.gifimages.vm.GifImageViewModel
import util.ActivityUtils

class GifImageActivity : MYBaseActivity<ActivityGifImageBinding, GifImageViewModel>() {

    companion object {
        const val DEFAULT_ORIENTATION = 0

        /**
         * Acts only when both paths are non-empty; otherwise the button keeps its current look,
         * enabled state and listener. Each qualifying call replaces the click listener.
         */
        fun refreshSaveButton(activity: GifImageActivity) {
            if (activity.imagePath.isNotEmpty() && activity.savePath.isNotEmpty()) {
                activity.viewBinding().btnSave.background =
                    ContextCompat.getDrawable(activity, R.drawable.shape_linear_gradient_pink)
                activity.viewBinding().btnSave.setTextColor(Color.parseColor("#560D31"))
                activity.viewBinding().btnSave.isEnabled = true
                activity.viewBinding().btnSave.setOnClickListener {
                    // savePath is read again when the button is tapped, because it is a var that
                    // can change after the listener was attached.
                    if (activity.savePath.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    CommonDialogHelper.showSaveToGallerySuccessDialog(activity)
                }
            }
        }

        @JvmStatic
        fun requestStoragePermission(activity: GifImageActivity, callback: () -> Unit) {
            // The same callback goes to the permanent-denial dialog and to onDismiss, so either
            // path can run it.
            activity.requestPermissionWithDefaultRationale(
                permissions = listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                inPermanentDenialMessage = ShowStoragePermissionDialog(
                    activity,
                    "请开启手机存储权限以获取本地图片转换成GIF",
                    callback
                ),
                onDismiss = { callback() }
            )
        }
    }

    override fun isFitsSystemWindows() = false

    override val viewModel by viewModel<GifImageViewModel>()

    val loadingDialog by lazy {
        LoadingDialog.newInstance("保存中").apply {
            horizontalMarginDp = 30
        } as LoadingDialog
    }

    var orientationMode = DEFAULT_ORIENTATION
    var imagePath = ""

    var savePath = ""

    fun dismissLoadingDialog() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the activity
        // state has been saved.
        loadingDialog.dismissAllowingStateLoss()
    }

    override fun initView(savedInstanceState: Bundle?) {


        // Top padding equal to the status bar height keeps the content below the bar while the
        // window does not fit system windows.
        viewBinding().rlRoot.setPadding(0, ActivityUtils.getStatusBarHeight(this), 0, 0)
        viewBinding().clickListener = this
        viewBinding().viewModel = viewModel
        viewBinding().lifecycleOwner = this

        // Pages 0 and 1 both lay the images out horizontally and differ only in the stored
        // orientationMode. Any other value changes nothing.
        viewModel.pageIndex.observe(this) {
            when (it) {
                0 -> {
                    viewBinding().llImage.setOrientation(LinearLayout.HORIZONTAL)
                    orientationMode = 0
                }

                1 -> {
                    viewBinding().llImage.setOrientation(LinearLayout.HORIZONTAL)
                    orientationMode = 1
                }

                2 -> {
                    viewBinding().llImage.setOrientation(LinearLayout.VERTICAL)
                    orientationMode = 2
                }
            }
        }

    }
}
