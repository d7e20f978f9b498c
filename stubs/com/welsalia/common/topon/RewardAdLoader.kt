// Stand-in for the maker's closed common library (com.welsalia.common): its reward-ad loader over TopOn. No ad
// ever fills (see the com.anythink stand-in), so show() reports "not rewarded" (successAction(false)) and no reward
// is ever granted.
package com.welsalia.common.topon

import android.app.Activity
import android.util.Log

class RewardAdLoader(val activity: Activity, val adId: String?) {
    var isRewarded = false
    var successAction: ((Boolean) -> Unit)? = null
    val rewardAdController = Controller()

    class Controller {
        fun show(activity: Activity, request: RewardAdRequest) {
            Log.i("RewardAdLoader", "no reward ad for ${request.loader.adId}")
            request.loader.successAction?.invoke(request.loader.isRewarded)
        }
    }
}

/** A request to show the loader's reward ad. */
class RewardAdRequest(val loader: RewardAdLoader, val showLoading: Boolean, val extra: Any?)
