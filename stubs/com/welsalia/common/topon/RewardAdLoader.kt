// Stand-in for the maker's closed common library (com.welsalia.common): its reward-ad loader over TopOn. No ad
// ever fills (see the com.anythink stand-in): show() tells the app-wide callback (TopOnHolder.globalCallBack) "no
// fill" and reports "not rewarded" (successAction(false)), so no reward is ever granted.
package com.welsalia.common.topon

import android.app.Activity
import app.bundle.TopOnHolder
import com.anythink.core.api.AdError
import com.welsalia.topon.TopOnGlobalCallBack

class RewardAdLoader(val activity: Activity, val adId: String?) {
    var isRewarded = false
    var successAction: ((Boolean) -> Unit)? = null
    val rewardAdController = Controller()

    class Controller {
        fun show(activity: Activity, request: RewardAdRequest) {
            TopOnHolder.globalCallBack?.onNoAdError(TopOnGlobalCallBack.AdType.REWARD, AdError("4001", "No fill, placement ${request.loader.adId}"))
            request.loader.successAction?.invoke(request.loader.isRewarded)
        }
    }
}

/** A request to show the loader's reward ad. */
class RewardAdRequest(val loader: RewardAdLoader, showLoading: Boolean, extra: Any?)
