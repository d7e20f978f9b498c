/*
 * Wraps a TopOn splash ad for one activity: construction builds the ATSplashAd with an event
 * listener and a source-status logger, registers the placement's scenario, and observes the
 * owner's lifecycle so a load flagged in loadPending runs on the next resume.
 */
package ads.splash

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.module.splash.TopOnSplashAdActivity.SplashAdCallback
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashSkipInfo

class TopOnSplashAdHelper(
    mActivity: Activity,
    mLifecycleOwner: LifecycleOwner,
    mPlacementId: String,
    timeout: Int,
    callback: SplashAdCallback?,
    skipInfo: ATSplashSkipInfo?,
) {

    var loadPending = false
    @JvmField var loadFinished = false

    @JvmField val lifecycleOwner = mLifecycleOwner
    @JvmField val skipInfo = skipInfo
    @JvmField var adContainer: ViewGroup? = null
    @JvmField val activity = mActivity

    init {
        // Retry a deferred load once the owner is resumed
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                loadAdIfPending()
            }
        })
    }

    /**
     * Built after the first init block, since Kotlin runs initializers in declaration order; the
     * listener receives this helper and the callback.
     */
    @JvmField val splashAd: ATSplashAd = ATSplashAd(
        mActivity, mPlacementId,
        SplashAdEventListener(this, callback),
        timeout,
        ""
    ).apply {
        setAdSourceStatusListener(AdSourceStatusLogger())
    }

    companion object SplashPreloader {
        fun preload(app: Application, placementId: String) {
            // Creates a separate ad with no listener only to start loading; the instance is not
            // kept.
            ATSplashAd(app, placementId, null, 10000, "").apply {
                loadAd()
            }
        }
    }

    init {
        ATSplashAd.entryAdScenario(mPlacementId, null)
        loadFinished = true
    }

    fun loadAdIfPending() {
        if (loadPending) {
            // Cleared first so later resumes do not load again; loadFinished is reset for the new
            // load.
            loadPending = false
            loadFinished = false
            splashAd.loadAd()
        }
    }
}
