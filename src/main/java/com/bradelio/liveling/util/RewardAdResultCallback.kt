/*
 * Turns a Boolean ad result into an action: true runs successAction, and false does nothing, so
 * the caller hears nothing about failures.
 */
package com.bradelio.liveling.util

import com.bradelio.liveling.module.main.RewardAdSuccessCallback

class RewardAdResultCallback(
    private val successAction: RewardAdSuccessCallback,
) : Function1<Boolean, Unit> {

    private val adOption = "inter_ad_show_reward_video"

    override fun invoke(success: Boolean) {
        when (success) {
            // 广告展示成功
            true -> successAction()
            // 广告展示失败
            false -> {}
        }
    }

}
