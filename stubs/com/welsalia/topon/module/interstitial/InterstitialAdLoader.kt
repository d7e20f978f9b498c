// Stand-in for the maker's closed TopOn ad wrapper (com.welsalia.topon): loads and shows interstitial ads for a
// page. No ad ever fills (see the com.anythink stand-in), so nothing is shown and the page goes on.
package com.welsalia.topon.module.interstitial

import android.app.Activity
import android.util.Log
import pagestate.PageStateProvider

class InterstitialAdLoader(val activity: Activity, val pageStateProvider: PageStateProvider) {
    fun load(positionId: String) {
        Log.i("InterstitialAdLoader", "no interstitial ad for $positionId")
    }

    fun showAd(positionId: String) = load(positionId)

    companion object {
        @JvmStatic
        fun load(loader: InterstitialAdLoader, positionId: String) = loader.load(positionId)

        @JvmStatic
        fun showAd(loader: InterstitialAdLoader, positionId: String) = loader.showAd(positionId)
    }
}
