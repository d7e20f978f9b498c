// Stand-in for the maker's closed TopOn ad wrapper (com.welsalia.topon): loads and shows a reward ad for a page
// and tells its listener (e_2 / RewardAdListener) about a reward. No ad ever fills (see the com.anythink
// stand-in), so onReward is never called: no reward is granted. "b" is the short name the code also uses.
package com.welsalia.topon.module.reward

import android.app.Activity
import android.util.Log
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
        Log.i("RewardAdLoader", "no reward ad for $positionId")
    }

    companion object {
        @JvmStatic
        fun load(loader: RewardAdLoader, positionId: String) = loader.load(positionId)
    }
}

typealias b = RewardAdLoader
