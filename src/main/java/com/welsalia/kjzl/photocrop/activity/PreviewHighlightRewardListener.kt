/*
 * After a rewarded ad pays out, marks the preview as processing and runs its select-all step once
 * the screen is resumed.
 */
package com.welsalia.kjzl.photocrop.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.module.reward.RewardAdListener
import com.anythink.core.api.ATAdInfo

class PreviewHighlightRewardListener(private val activity: PreviewActivity, private val view: View) : RewardAdListener() {

    override fun onReward(info: ATAdInfo?) {
        activity.isProcessing = true
        activity.lifecycleScope.launchWhenResumed {
            PreviewActivity.selectAll(activity, view)
        }
    }
}
