// Stand-in for the maker's closed TopOn ad wrapper (com.welsalia.topon): the splash-ad screen base; only its
// callback interface is used by the app.
package com.welsalia.topon.module.splash

import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo

abstract class TopOnSplashAdActivity : AppCompatActivity() {
    interface SplashAdCallback {
        fun onAdLoaded(isTimeout: Boolean)
        fun onAdLoadTimeout()
        fun onNoAdError(error: AdError?)
        fun onAdShow(info: ATAdInfo?)
        fun onAdClick(info: ATAdInfo?)
        fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?)
    }
}
