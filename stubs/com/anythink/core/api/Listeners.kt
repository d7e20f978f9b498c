// Stand-in for the AnyThink/TopOn ads SDK (com.anythink, closed): the listener interfaces the app implements.
package com.anythink.core.api

interface ATAdSourceStatusListener {
    fun onAdSourceBiddingAttempt(info: ATAdInfo?)
    fun onAdSourceBiddingFilled(info: ATAdInfo?)
    fun onAdSourceBiddingFail(info: ATAdInfo?, error: AdError?)
    fun onAdSourceAttempt(info: ATAdInfo?)
    fun onAdSourceLoadFilled(info: ATAdInfo?)
    fun onAdSourceLoadFail(info: ATAdInfo?, error: AdError?)
}

interface DeviceInfoCallback {
    fun deviceInfo(info: String?)
}
