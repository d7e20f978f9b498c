/*
 * Saves all preview photos after a rewarded ad's reward callback, waiting until the screen is
 * resumed.
 */
package com.welsalia.kjzl.photocrop.activity

import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.module.reward.RewardAdListener
import com.anythink.core.api.ATAdInfo

class PreviewRewardListener(private val activity: PreviewActivity) : RewardAdListener() {

    override fun onReward(info: ATAdInfo?) {
        activity.lifecycleScope.launchWhenResumed {
            activity.saveAllPhotos()
        }
    }
}
