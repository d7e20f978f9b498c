/*
 * Acts as a launch screen that opens an image or video picker and passes the pick on to another
 * screen, based on the click type that Starter.start puts in the intent. initView binds the layout
 * and may show an interstitial ad. It shows the rlRoot overlay while storage permissions are
 * missing and requests read permission through showPermissionRationale before opening the picker.
 * Cancelling the picker or stopping a PictureSelectorFragment finishes the activity, so it closes
 * along with the picker.
 */
package com.bradelio.liveling.module.gifimages

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.util.AdUtil
import com.welsalia.kjzl.photocrop.view.LoadingDialog
import com.welsalia.permission.requestPermissionWithDefaultRationale
import com.welsalia.topon.module.interstitial.InterstitialAdLoader
import com.gzjfq.audioer.data.enums.ClickType
import com.bradelio.liveling.databinding.ActivityLookImageVideoBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.MYBaseActivity
import com.bradelio.liveling.module.gifimages.vm.LookImageVideoViewModel
import com.bradelio.liveling.module.main.MainActivity
import com.bradelio.liveling.util.LifeCycleInterstitialAdHelper
import com.bradelio.liveling.util.MessageDialogConfigurer
import com.luck.picture.lib.PictureSelectorFragment
import com.rainy.dialog.buildDialog
import app.config.AppConstants
import app.engine.ImageLoaderEngine
import permissions.PermissionUtils
import com.luck.picture.lib.basic.PictureSelectionModel as DialogImagePickerBuilder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import util.ActivityUtils

class LookImageVideoActivity : MYBaseActivity<ActivityLookImageVideoBinding, LookImageVideoViewModel>() {

    override fun isFitsSystemWindows(): Boolean = false

    override val viewModel by viewModel<LookImageVideoViewModel>()

    /**
     * Read lazily from the extra that Starter.start writes. A missing intent or extra gives 0,
     * which is then compared against the ClickType indices.
     */
    private val clickType by lazy {
        intent?.getIntExtra("intent_click_type", 0) ?: 0
    }

    private val lifeCycleInterstitialAdHelper by LifeCycleInterstitialAdHelper()

    val loadingDialog by lazy {
        LoadingDialog.newInstance("保存中").apply {
            horizontalMarginDp = 30
        } as LoadingDialog
    }

    override fun initView(savedInstanceState: Bundle?) {

        viewBinding().rlRoot.setPadding(0, ActivityUtils.getStatusBarHeight(this), 0, 0)
        viewBinding().page = this
        viewBinding().viewModel = viewModel
        viewBinding().lifecycleOwner = this

        // The ad shows only when ads are enabled overall and the interstitial switch also allows
        // it.
        if (AdUtil.isShowAds() && AdUtil.needShowAd(AppConstants.showInterstitialSwitch)) {
            InterstitialAdLoader.showAd(lifeCycleInterstitialAdHelper, AppConstants.adPositionInter)
        }

        // The overlay is hidden only when both read and write storage are already granted. If
        // either is missing, it stays visible until a permission dismissal or a picker result
        // hides it.
        val list = mutableListOf<String>().apply {
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (PermissionUtils.hasPermissions(this@LookImageVideoActivity, list)) {
            viewBinding().rlRoot.visibility = View.GONE
        } else {
            viewBinding().rlRoot.visibility = View.VISIBLE
        }
        // A value that matches none of the three indices opens no picker.
        clickType.apply {
            when (this) {
                ClickType.IMAGE_TO_GIF.index -> {
                    showPermissionRationale("请开启手机存储权限以获取本地图片转换成GIF") {
                        // OpenPictureSelector is built with this activity and invoked at once,
                        // once the permission step is over.
                        OpenPictureSelector(this@LookImageVideoActivity)()
                    }
                }

                ClickType.LIVE_GIF.index -> {
                    showPermissionRationale("请开启手机存储权限以获取本地视频转换成GIF") {
                        // The chosen video opens in the GIF editor (VideoImageActivity), which
                        // also closes this screen; cancelling finishes it too.
                        PictureSelector.create(this@LookImageVideoActivity).openGallery(SelectMimeType.ofVideo()).apply {
                            setImageEngine(ImageLoaderEngine.ImageEngineDefault.instance)
                            setMaxSelectNum(1)
                            setSelectorUIStyle(PictureSelectorStyle())
                            forResult(object :
                                OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    result?.apply {
                                        // An empty or null result still hides the overlay but opens
                                        // no video.
                                        if (isNotEmpty()) {
                                            VideoPickCallback(this@LookImageVideoActivity).onResult(this)
                                        }
                                    }
                                    viewBinding().rlRoot.visibility = View.GONE
                                }

                                override fun onCancel() {
                                    finish()
                                }
                            })
                        }
                    }
                }

                ClickType.MEDIA_MORE.index -> {
                    // Unlike the other two types, this one skips the permission step. It builds
                    // the picker model directly with 0 as the second argument and hands the single
                    // pick to PhotoDetailCallback.
                    DialogImagePickerBuilder(PictureSelector.create(this@LookImageVideoActivity), 0).apply {
                        setImageEngine(ImageLoaderEngine.ImageEngineDefault.instance)
                        setMaxSelectNum(1) //选择一张图片
                    }.forResult(PhotoDetailCallback(this@LookImageVideoActivity))
                }
            }
        }

        // The callback is registered recursively (true), so a PictureSelectorFragment nested
        // anywhere under this activity's fragments also counts. When such a fragment stops, this
        // activity finishes, which closes the screen as soon as the user leaves the picker.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
                    super.onFragmentStopped(fm, f)
                    if (f is PictureSelectorFragment) {
                        finish()
                    }
                }

                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    // Only calls the default implementation and does no setup of its own.
                    super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                }
            }, true
        )
    }

    /**
     * Requests only read storage. On permanent denial it shows a message dialog built around the
     * callback and returns true. On dismissal it runs the callback first and then hides the
     * overlay, so the picker opens before the overlay goes away.
     */
    fun showPermissionRationale(message: String, callback: () -> Unit) {
        requestPermissionWithDefaultRationale(
            permissions = listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
            inPermanentDenialMessage = {
                buildDialog(MessageDialogConfigurer(InvokeCallbackWrapper(callback), message))
                    .show(this@LookImageVideoActivity)
                true
            },
            onDismiss = {
                callback()
                viewBinding().rlRoot.visibility = View.GONE
            }
        )
    }

    /**
     * On a non-empty result, this stores the first path in the view model. It then opens
     * GifImageActivity with that path, the click type, and the view model's message and task ids.
     */
    private fun openPictureSelector() {
        PictureSelector.create(this@LookImageVideoActivity).openGallery(SelectMimeType.ofImage()).apply {
            setImageEngine(ImageLoaderEngine.ImageEngineDefault.instance)
            setMaxSelectNum(1)
            setSelectorUIStyle(PictureSelectorStyle())
            forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.apply {
                        if (isNotEmpty()) {
                            viewModel.localImage = first().path
                            gifImagesStartActivity<GifImageActivity> {
                                putExtra("image_path", viewModel.localImage)
                                putExtra("click_type", clickType)
                                putExtra("msg_id", viewModel.msgId)
                                putExtra("task_id", viewModel.taskId)
                            }
                        }
                    }
                    viewBinding().rlRoot.visibility = View.GONE
                    // Finishes after any result, even an empty one, so this screen does not stay
                    // behind GifImageActivity.
                    finish()
                }

                override fun onCancel() {
                    finish()
                }
            })
        }
    }

    companion object Starter {
        /**
         * Passes only the ClickType index, which clickType reads back under the same key.
         */
        fun start(any: MainActivity, type: ClickType) {
            ActivityLauncher(any).apply {
                putExtra("intent_click_type", type.index)

            }.startActivity(LookImageVideoActivity::class.java, null)
        }
    }
}
