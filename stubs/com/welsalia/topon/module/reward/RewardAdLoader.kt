// Stand-in for the maker's closed TopOn ad wrapper (com.welsalia.topon): loads and shows a reward ad for a page
// and tells its listener (e_2 / RewardAdListener) about a reward. No ad ever fills (see the com.anythink
// stand-in): the app-wide callback (TopOnHolder.globalCallBack) hears "no fill" and onReward is never called: no
// reward is granted. "b" is the short name the code also uses.
package com.welsalia.topon.module.reward

import android.app.Activity
import app.bundle.TopOnHolder
import com.anythink.core.api.AdError
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import pagestate.PageStateProvider

interface e_2 {
    fun onReward(info: ATAdInfo?)
}

abstract class RewardAdListener : e_2 {
    override fun onReward(info: ATAdInfo?) {}
}

open class RewardAdLoader(val activity: Activity, val pageStateProvider: PageStateProvider, val listener: e_2) {
    fun load(positionId: String) {
        // no ad fills: the app-wide callback hears it, as for every TopOn ad
        TopOnHolder.globalCallBack?.onNoAdError(TopOnGlobalCallBack.AdType.REWARD, AdError("4001", "No fill, placement $positionId"))
    }

    companion object {
        @JvmStatic
        fun load(loader: RewardAdLoader, positionId: String) = loader.load(positionId)
    }
}

typealias b = RewardAdLoader
