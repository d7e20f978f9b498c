/*
 * Shows a stored image for preview and lets the user save or share it, with both actions gated
 * behind membership or an ad unlock. The companion launcher packs the image path and an ad flag
 * into a bundle, and initView reads the same keys back from the host activity's intent. A locked
 * user gets a VIP purchase dialog whose callback loads a reward ad. Each reward helper is built
 * around saveImage or shareImage, so an unlocked user skips straight to that same method.
 */
package com.bradelio.liveling.module.processing

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.util.AdUtil
import com.welsalia.permission.requestPermissionForFragment
import com.welsalia.topon.module.interstitial.InterstitialAdLoader
import com.welsalia.topon.module.reward.RewardAdLoader
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.ActivityPreviewBinding
import com.bradelio.liveling.module.base.FragmentAttachActivity
import com.bradelio.liveling.module.base.VipBuyDialogFactory.createVipBuyDialog
import com.bradelio.liveling.util.LifeCycleInterstitialAdHelper
import com.bradelio.liveling.util.LifeCycleRewardAdHelper
import app.config.AppConstants
import util.ActivityUtils
import kotlinx.coroutines.launch
import java.io.File

class PreviewActivity : BaseFragment<ActivityPreviewBinding>(), View.OnClickListener {
    companion object PreviewLauncher {
        /**
         * The bundle keys "imagePath" and "showAd" must stay identical to the extras read in
         * initView, or the preview gets no path and falls back to showing ads.
         */
        fun start(imagePath: String, showAd: Boolean, fragmentOrActivity: BaseFragment<*>) {
            val launcher = ActivityLauncher(fragmentOrActivity)
            launcher.bundle = bundleOf("imagePath" to imagePath, "showAd" to showAd)
            launcher.startFragment(
                PreviewActivity::class.java.name,
                FragmentAttachActivity::class.java,
                null
            )
        }
    }

    /**
     * Delegated helpers are handed to the ad loaders as listeners. The share and save reward
     * helpers differ only in the method reference they wrap.
     */
    private val lifeCycleInterstitialAdHelper by LifeCycleInterstitialAdHelper()
    private val lifeCycleShareRewardAdHelper by LifeCycleRewardAdHelper(this::shareImage)
    private val lifeCycleSaveRewardAdHelper by LifeCycleRewardAdHelper(this::saveImage)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Zeroing the bottom divider and invalidating removes the line under the top bar.
        mTopBar?.apply {
            updateBottomDivider(0, 0, 0, 0)
            invalidate()
        }
        mTopBar?.setTitle("预览")
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.clickListener = this
        val intent = requireActivity().intent
        mViewBinding.imagePath = intent.getStringExtra("imagePath")
        // A missing "showAd" extra defaults to true, so callers must pass false explicitly to
        // suppress the interstitial.
        if (intent.getBooleanExtra("showAd", true)) {
            if (AdUtil.isShowInterstitial(AppConstants.showInterstitialSwitch)) {
                InterstitialAdLoader.load(
                    lifeCycleInterstitialAdHelper,
                    AppConstants.adPositionInter
                )
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_save_image -> {
                val user = AhzyGlobalLiveData.AhzyUserLiveData.value
                // A member (mStatus true) or an ad-unlocked user acts at once; a null user value
                // counts as not a member.
                if (user?.mStatus == true || AdUtil.isAdUnlocked()) {
                    saveImage()
                } else {
                    createVipBuyDialog {
                        RewardAdLoader.load(
                            lifeCycleSaveRewardAdHelper,
                            AppConstants.adPositionReward
                        )
                    }.show(this)
                }
            }
            R.id.tv_share -> {
                val user = AhzyGlobalLiveData.AhzyUserLiveData.value
                if (user?.mStatus == true || AdUtil.isAdUnlocked()) {
                    shareImage()
                } else {
                    createVipBuyDialog {
                        RewardAdLoader.load(
                            lifeCycleShareRewardAdHelper,
                            AppConstants.adPositionReward
                        )
                    }.show(this)
                }
            }
        }
    }

    fun saveImage() {
        // Android 11 (API 30, VERSION_CODES.R) and above ask for all-files access, while older
        // versions ask for the legacy write permission. The two strings are the rationale and the
        // denial message shown to the user.
        requestPermissionForFragment(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            else
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "保存图片需要文件权限",
            "您拒绝了权限申请，此功能不可用"
        ) {
            // The save runs in the fragment's lifecycle scope only after the permission is
            // granted.
            lifecycleScope.launch(block = SavePreviewImageAction(this@PreviewActivity))
        }
    }

    fun shareImage() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                File(mViewBinding.imagePath)
            )
        )
        startActivity(Intent.createChooser(intent, "分享到"))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Full-screen mode is applied first, and the status bar is then painted white.
        ActivityUtils.setFullScreen(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
    }
}
