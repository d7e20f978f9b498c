// Stand-in for the maker's closed common library (com.welsalia.common): the splash screen base. It shows
// getLayoutId(), loads a TopOn splash ad for getAppId() and calls waitUpAd() once the ad is loaded, missing or
// timed out (with the ad stand-in it is always missing), and again after a shown ad is dismissed. showAd() shows
// a ready ad, otherwise calls waitUpAd() again.
package com.welsalia.common.module

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {
    class AdSourceConfig(val positionId: String, val type: TopOnGlobalCallBack.AdType, val switchKeys: Array<String>)

    /** True when the splash is shown on the way back from the background. */
    var useBackgroundAdPlacement = false
    private var sourceConfigs: List<AdSourceConfig> = emptyList()
    private var splashAd: ATSplashAd? = null

    abstract fun getLayoutId(): Int
    abstract fun getAppId(): String
    abstract fun getAdConfigs(): List<AdSourceConfig>

    open fun waitUpAd() {}
    open fun onAdLoaded(atAdInfo: ATAdInfo?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        sourceConfigs = getAdConfigs()
        splashAd = ATSplashAd(this, getAppId(), object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                if (!isTimeout) onAdLoaded(null as ATAdInfo?)
                waitUpAd()
            }
            override fun onAdLoadTimeout() = waitUpAd()
            override fun onNoAdError(error: AdError?) = waitUpAd()
            override fun onAdShow(info: ATAdInfo?) {}
            override fun onAdClick(info: ATAdInfo?) {}
            override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) = waitUpAd()
        }, 5000, "").also { it.loadAd() }
    }

    fun showAd() {
        val ad = splashAd
        if (ad != null && ad.isAdReady()) ad.show(this, findViewById<ViewGroup>(android.R.id.content))
        else window.decorView.post { waitUpAd() }
    }
}
