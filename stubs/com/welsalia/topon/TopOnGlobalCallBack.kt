// Stand-in for the maker's closed TopOn ad wrapper (com.welsalia.topon): the app-wide listener of ad events, by
// ad type.
package com.welsalia.topon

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
