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
import engine.ImageEngineDefault
import permissions.PermissionUtils
import picker.DialogBuilder
import picker.DialogImagePickerBuilder
import selection.PickerConfig
import util.ActivityUtils

class LookImageVideoActivity : MYBaseActivity<ActivityLookImageVideoBinding, LookImageVideoViewModel>() {

    override fun isFitsSystemWindows(): Boolean = false

    override val viewModel by viewModel<LookImageVideoViewModel>()

    private val clickType by lazy {
        intent?.getIntExtra("intent_click_type", 0) ?: 0
    }

    private val lifeCycleInterstitialAdHelper by LifeCycleInterstitialAdHelper()

    private val loadingDialog by lazy {
        LoadingDialog.newInstance("保存中").apply {
            horizontalMarginDp = 30
        } as LoadingDialog
    }

    override fun initView(savedInstanceState: Bundle?) {

        viewBinding().rlRoot.setPadding(0, ActivityUtils.getStatusBarHeight(this), 0, 0)
        viewBinding().page = this
        viewBinding().viewModel = viewModel
        viewBinding().lifecycleOwner = this

        // The interstitial is shown only when ads are enabled globally and the interstitial switch
        // allows it.
        if (AdUtil.isShowAds() && AdUtil.needShowAd(AppConstants.showInterstitialSwitch)) {
            InterstitialAdLoader.showAd(lifeCycleInterstitialAdHelper, AppConstants.adPositionInter)
        }

        val list = mutableListOf<String>().apply {
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // The permission overlay stays visible until both read and write storage access are held;
        // each picker path hides it again once a result or dismissal arrives.
        if (PermissionUtils.hasPermissions(this@LookImageVideoActivity, list)) {
            viewBinding().rlRoot.visibility = View.GONE
        } else {
            viewBinding().rlRoot.visibility = View.VISIBLE
        }
        // The click type comes from the launching intent and defaults to 0 when absent; a value
        // matching none of these branches opens nothing and leaves the screen as it is.
        clickType.apply {
            when (this) {
                ClickType.IMAGE_TO_GIF.index -> {
                    showPermissionRationale("请开启手机存储权限以获取本地图片转换成GIF") {
                        openPictureSelector()
                    }
                }

                ClickType.LIVE_GIF.index -> {
                    showPermissionRationale("请开启手机存储权限以获取本地视频转换成GIF") {
                        // Video selection stays on this screen: the chosen path is handed to the
                        // view model rather than starting another activity, so cancelling is the
                        // only path here that finishes.
                        PickerSetup.create(this@LookImageVideoActivity).apply {
                            setPickerDataType(PickerDataType.ONLY_VIDEO)
                            setPickerMaxCount(1)
                            setPictureStyle(AppConfig(this@LookImageVideoActivity))
                            setResultCallBackListener(object :
                                OnResultCallbackListener<PickerEntity> {
                                override fun onResult(result: MutableList<PickerEntity>?) {
                                    result?.apply {
                                        // An empty or null result still hides the overlay but sets
                                        // no video.
                                        if (isNotEmpty()) {
                                            viewModel.showGifImages = first().path
                                            viewModel.setupVideo()
                                        }
                                    }
                                    viewBinding().rlRoot.visibility = View.GONE
                                }

                                override fun onCancel() {
                                    finish()
                                }
                            })
                            openPhotoPicker()
                        }
                    }
                }

                ClickType.MEDIA_MORE.index -> {
                    // Unlike the other branches, this picker is opened without requesting storage
                    // permission first.
                    DialogImagePickerBuilder(DialogBuilder(this@LookImageVideoActivity), 0).apply {
                        config.onlyShowSystemAlbum = false
                        // The image engine is set on shared picker configuration, so it also
                        // affects any other picker opened afterwards.
                        PickerConfig.imageEngine = ImageEngineDefault.Holder.instance
                        setMaxChoiceCount(1) //选择一张图片
                    }.show { }
                }
            }
        }

        // Registered recursively, so nested fragments count too; once the picture selector
        // fragment stops, this activity closes rather than showing an empty screen behind it.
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
                    super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                }
            }, true
        )
    }

    /**
     * Only read access is requested here, even though the overlay check also requires write
     * access. Returning true from the denial handler marks the denial as handled by the custom
     * message dialog.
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

    private fun openPictureSelector() {
        PickerSetup.create(this@LookImageVideoActivity).apply {
            setPickerDataType(PickerDataType.ONLY_IMAGE)
            setPickerMaxCount(1)
            setPictureStyle(AppConfig(this@LookImageVideoActivity))
            setResultCallBackListener(object : OnResultCallbackListener<PickerEntity> {
                override fun onResult(result: MutableList<PickerEntity>?) {
                    result?.apply {
                        if (isNotEmpty()) {
                            // Only the first selected item is used; the picker is limited to one.
                            viewModel.localImage = first().path
                            // The image, click type and view model identifiers are forwarded so
                            // the GIF screen can continue the same task.
                            gifImagesStartActivity<GifImageActivity> {
                                putExtra("image_path", viewModel.localImage)
                                putExtra("click_type", clickType)
                                putExtra("msg_id", viewModel.msgId)
                                putExtra("task_id", viewModel.taskId)
                            }
                        }
                    }
                    viewBinding().rlRoot.visibility = View.GONE
                    // This screen finishes after any result, including an empty one, so returning
                    // from the GIF screen skips it.
                    finish()
                }

                override fun onCancel() {
                    finish()
                }
            })
            openPhotoPicker()
        }
    }

    companion object Starter {
        fun start(any: MainActivity, type: ClickType) {
            ActivityLauncher(any).apply {
                // The click type is passed as its index, matching the integer read back in the
                // clickType property.
                putExtra("intent_click_type", type.index)

            }.startActivity(LookImageVideoActivity::class.java, null)
        }
    }
}
