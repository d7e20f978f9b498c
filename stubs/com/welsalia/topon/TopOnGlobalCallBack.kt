// Stand-in for the maker's closed TopOn ad wrapper (com.welsalia.topon): the app-wide listener of ad events, by
// ad type.
package com.welsalia.topon

import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

interface TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD, SPLASH }

    fun onAdSourceLoadFilled(type: AdType, info: ATAdInfo?) {}
    fun onNoAdError(type: AdType, error: AdError?) {}
    fun onAdShow(type: AdType, info: ATAdInfo?) {}
    fun onAdClick(type: AdType, info: ATAdInfo?) {}
    fun onAdDismiss(type: AdType, info: ATAdInfo?) {}
}

/** The app-wide callback that the maker's splash base sets (TopOnHolder.globalCallBack). No ad ever fills here, so the
 *  one event it hears is "no fill", which it logs by ad type. */
object TopOnLogCallBack : TopOnGlobalCallBack {
    override fun onNoAdError(type: TopOnGlobalCallBack.AdType, error: AdError?) {
        Log.i("TopOn", "no $type ad: ${error?.fullErrorInfo}")
    }
}
