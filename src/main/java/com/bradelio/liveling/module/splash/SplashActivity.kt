/*
 * Runs the launch screen: it plays a looping video, advances a progress bar by random steps, and
 * tells the base splash class which ad sources to limit. When the base class calls waitUpAd,
 * remote placement values decide whether to show an ad or move on, and only the first call can
 * show one. Moving on opens MainActivity only on a cold start. When useBackgroundAdPlacement is
 * set, the screen just closes. After an ad loads, another splash ad is preloaded if the placements
 * still allow it.
 */
package com.bradelio.liveling.module.splash

import util.ActivityUtils
import ads.splash.TopOnSplashAdHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.lifecycle.lifecycleScope
import app.config.AppConstants
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.AdUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.bradelio.liveling.R
import com.bradelio.liveling.module.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class SplashActivity : AhzySplashActivity() {
    companion object {
        @JvmField
        val defaultIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_splash
    val adPlacementId = "splash_ad"  // 前台广告位
    val backgroundAdPlacementId = "bg_splash_ad"  // 后台广告位（切到前台时使用）
    override fun getAppId(): String = "YOUR_TOPON_SPLASH_PLACEMENT_ID"
    val splashAdId = "YOUR_TOPON_SPLASH_PLACEMENT_ID"

    // 展示次数计数
    var showAttempts = 0

    // 注册要限制的广告源
    override fun getAdConfigs(): List<AhzySplashActivity.AdSourceConfig> {
        // The interstitial entry is tied to the showInterstitialSwitch key, while the reward entry
        // passes an empty array and so carries no switch keys.
        return listOf(
            AhzySplashActivity.AdSourceConfig(AppConstants.adPositionInter, TopOnGlobalCallBack.AdType.INTERSTITIAL, arrayOf(AppConstants.showInterstitialSwitch)),     // 插屏广告源 - 开关控制
            AhzySplashActivity.AdSourceConfig(AppConstants.adPositionReward, TopOnGlobalCallBack.AdType.REWARD, arrayOf())         // 激励广告源
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setStatusBarStyle(this)
        ActivityUtils.setFullScreenStyle(this)

        // 播放视频
        val videoView = findViewById<VideoView>(R.id.videoView)
        videoView.run {
            setVideoURI(Uri.parse(AppConstants.resourceUriOne))
            // Restarting on completion makes the video loop for as long as the screen is alive.
            setOnCompletionListener { start() }
            start()
        }

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        lifecycleScope.launch {
            // The loop never exits by itself, and lifecycleScope cancels it when the activity is
            // destroyed. Each pass waits 500 to 2999 ms and adds 5 to 9, so ten passes move
            // progress by 50 to 90, and ProgressBar clamps the value at its max.
            while (true) {
                delay(Random.nextLong(500, 3000))
                progressBar.progress = progressBar.progress + Random.nextInt(5, 10)
            }
        }
    }

    override fun waitUpAd() {
        // The first call raises the count to 1, so an ad may show; every later call reaches 2 or
        // more and goes straight to navigation.
        showAttempts++

        if (shouldShowAd() && showAttempts < 2) {
            // 展示广告
            showAd()
        } else {
            // 不展示广告，执行跳转
            navigateToMain()
        }
    }

    /**
     * Returns false when the main placement reports disabled, even on the background path.
     * Otherwise the chosen placement's value must equal exactly 1, so values such as 0 or 2 both
     * mean no ad.
     */
    private fun shouldShowAd(): Boolean {
        // 主开关关闭时不展示广告
        if (AdUtil.isPlacementEnabled(adPlacementId) == false) return false
        // 根据是否后台广告选择使用哪个广告位的值
        return if (useBackgroundAdPlacement) {
            AdUtil.getPlacementValue(backgroundAdPlacementId) == 1
        } else {
            AdUtil.getPlacementValue(adPlacementId) == 1
        }
    }

    private fun navigateToMain() {
        // 后台切回前台时只关闭开屏页
        if (!useBackgroundAdPlacement) {
            ActivityLauncher(this).apply {
                // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity instead of
                // stacking a second copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(MainActivity::class.java, null)
        }
        // Runs on both paths, so the splash screen never remains in the back stack.
        finish()
    }

    override fun onAdLoaded(atAdInfo: ATAdInfo?) {
        super.onAdLoaded(atAdInfo)
        // 预加载下一个开屏广告
        if (shouldShowAd()) {
            // Re-checks shouldShowAd before preloading and passes the application rather than this
            // short-lived activity.
            TopOnSplashAdHelper.SplashPreloader.preload(application, splashAdId)
        }
    }
}
