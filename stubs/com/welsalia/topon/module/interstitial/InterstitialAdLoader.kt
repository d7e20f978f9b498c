// Stand-in for the maker's closed TopOn ad wrapper (com.welsalia.topon): loads and shows interstitial ads for a
// page. No ad ever fills (see the com.anythink stand-in): the app-wide callback (TopOnHolder.globalCallBack) hears
// "no fill", nothing is shown and the page goes on.
package com.welsalia.topon.module.interstitial

import android.app.Activity
import app.bundle.TopOnHolder
import com.anythink.core.api.AdError
import com.welsalia.topon.TopOnGlobalCallBack
import pagestate.PageStateProvider

class InterstitialAdLoader(val activity: Activity, val pageStateProvider: PageStateProvider) {
    fun load(positionId: String) {
        // no ad fills: the app-wide callback hears it, as for every TopOn ad
        TopOnHolder.globalCallBack?.onNoAdError(TopOnGlobalCallBack.AdType.INTERSTITIAL, AdError("4001", "No fill, placement $positionId"))
    }

    fun showAd(positionId: String) = load(positionId)

    companion object {
        @JvmStatic
        fun load(loader: InterstitialAdLoader, positionId: String) = loader.load(positionId)

        @JvmStatic
        fun showAd(loader: InterstitialAdLoader, positionId: String) = loader.showAd(positionId)
    }
}
