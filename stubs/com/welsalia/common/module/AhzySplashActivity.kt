// Stand-in for the maker's closed common library (com.welsalia.common): the splash screen base. It shows
// getLayoutId(), makes getAppId() the TopOn app id, sets the app-wide ad callback, loads a TopOn splash ad for
// getAppId() through the app's TopOnSplashAdHelper once the screen is resumed and calls waitUpAd() once the ad is
// loaded, missing or timed out (with the ad stand-in it is always missing), and again after a shown ad is
// dismissed. showAd() shows a ready ad, otherwise calls waitUpAd() again.
package com.welsalia.common.module

import ads.splash.TopOnSplashAdHelper
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.bundle.TopOnHolder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.TopOnLogCallBack
import com.welsalia.topon.module.splash.TopOnSplashAdActivity

abstract class AhzySplashActivity : AppCompatActivity() {
    class AdSourceConfig(val positionId: String, val type: TopOnGlobalCallBack.AdType, val switchKeys: Array<String>)

    /** True when the splash is shown on the way back from the background. */
    var useBackgroundAdPlacement = false
    private var splashAd: TopOnSplashAdHelper? = null

    abstract fun getLayoutId(): Int
    abstract fun getAppId(): String
    abstract fun getAdConfigs(): List<AdSourceConfig>

    open fun waitUpAd() {}
    open fun onAdLoaded(atAdInfo: ATAdInfo?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        TopOnHolder.sdkAppId = getAppId()
        TopOnHolder.globalCallBack = TopOnLogCallBack
        splashAd = TopOnSplashAdHelper(this, this, getAppId(), 5000, object : TopOnSplashAdActivity.SplashAdCallback {
            override fun onAdLoaded(isTimeout: Boolean) {
                if (!isTimeout) onAdLoaded(null as ATAdInfo?)
                waitUpAd()
            }
            override fun onAdLoadTimeout() = waitUpAd()
            override fun onNoAdError(error: AdError?) = waitUpAd()
            override fun onAdShow(info: ATAdInfo?) {}
            override fun onAdClick(info: ATAdInfo?) {}
            override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) = waitUpAd()
        }, null).also {
            it.adContainer = findViewById<ViewGroup>(android.R.id.content)
            it.loadPending = true
        }
    }

    fun showAd() {
        val ad = splashAd?.splashAd
        if (ad != null && ad.isAdReady()) ad.show(this, findViewById<ViewGroup>(android.R.id.content))
        else window.decorView.post { waitUpAd() }
    }
}
