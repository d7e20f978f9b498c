// Stand-in for the AnyThink/TopOn ads SDK (com.anythink, closed): the splash ad. No ad ever fills: loadAd()
// reports "no fill" to the listener (on the main thread, after the call returns), isAdReady() is false and show()
// shows nothing.
package com.anythink.splashad.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError

interface ATSplashAdListener {
    fun onAdLoaded(isTimeout: Boolean)
    fun onAdLoadTimeout()
    fun onNoAdError(error: AdError?)
    fun onAdShow(info: ATAdInfo?)
    fun onAdClick(info: ATAdInfo?)
    fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?)
}

class ATSplashSkipInfo

class ATSplashAdExtraInfo

/**
 * timeoutMs and defaultAdSourceConfig are ignored, so onAdLoadTimeout never fires, while the SDK's
 * splash ad uses them to time out a load and as a fallback source.
 */
class ATSplashAd(
    context: Context,
    private val placementId: String,
    private val listener: ATSplashAdListener?,
    timeoutMs: Int,
    defaultAdSourceConfig: String,
) {
    private var sourceListener: ATAdSourceStatusListener? = null

    fun setAdSourceStatusListener(listener: ATAdSourceStatusListener?) {
        sourceListener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            val error = AdError("4001", "No fill, placement $placementId")
            sourceListener?.onAdSourceLoadFail(null, error)
            listener?.onNoAdError(error)
        }
    }

    fun isAdReady() = false

    fun show(activity: Activity, container: ViewGroup?) {}

    fun show(activity: Activity, container: ViewGroup?, skipInfo: ATSplashSkipInfo?) {}

    companion object {
        @JvmStatic
        fun entryAdScenario(placementId: String, scenarioId: String?) {}
    }
}
