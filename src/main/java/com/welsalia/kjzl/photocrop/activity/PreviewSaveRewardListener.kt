/*
 * Shares the preview images once a rewarded ad grants its reward and the screen is next resumed.
 */
package com.welsalia.kjzl.photocrop.activity

import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.module.reward.RewardAdListener
import com.anythink.core.api.ATAdInfo

class PreviewSaveRewardListener(private val activity: PreviewActivity) : RewardAdListener() {

    override fun onReward(info: ATAdInfo?) {
        activity.lifecycleScope.launchWhenResumed {
            activity.shareImages()
        }
    }
}
