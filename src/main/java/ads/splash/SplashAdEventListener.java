/*
 * Reacts to splash ad events. On a completed load it shows the ad only if the screen is resumed.
 * It relays events to an optional per-screen callback, and also sends failures, shows, clicks and
 * dismissals to the global callback. All ad state is read from the host helper: its lifecycle
 * owner, ad object, activity, container, optional skip info and load-finished flag. Both the load
 * path and the no-ad path call host.loadAdIfPending.
 */
package ads.splash;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.bundle.TopOnHolder;
import app.log.Logger;

import com.welsalia.topon.TopOnGlobalCallBack;
import com.welsalia.topon.module.splash.TopOnSplashAdActivity;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.ATSplashSkipInfo;

import org.jetbrains.annotations.Nullable;

public final class SplashAdEventListener implements ATSplashAdListener {
    public final TopOnSplashAdHelper host;
    /**
     * May be null; every use is null-checked.
     */
    public final TopOnSplashAdActivity.SplashAdCallback listener;
    public SplashAdEventListener(TopOnSplashAdHelper host, TopOnSplashAdActivity.SplashAdCallback listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        Logger.forest.log("onAdLoaded, isTimeout: " + isTimeout);
        // A load reported after the timeout is dropped entirely: nothing is shown, no callback
        // fires and loadAdIfPending is not called.
        if (isTimeout) return;

        // If the owner is below RESUMED, the ad is not shown and the callback gets onAdDismiss
        // with null arguments instead.
        boolean active = host.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        if (active) {
            boolean ready = host.splashAd.isAdReady();
            // Showing needs both the SDK's ready flag and host.loadFinished; if either is false
            // nothing is shown, yet onAdLoaded(false) is still reported.
            if (ready && host.loadFinished) {
                ATSplashSkipInfo skipInfo = host.skipInfo;
                if (skipInfo != null) {
                    host.splashAd.show(host.activity, host.adContainer, skipInfo);
                } else {
                    host.splashAd.show(host.activity, host.adContainer);
                }
            }
            if (listener != null) listener.onAdLoaded(false);
        } else {
            if (listener != null) listener.onAdDismiss(null, null);
        }
        host.loadAdIfPending();
    }

    @Override
    public final void onNoAdError(@Nullable AdError p0) {
        Logger.forest.log("onNoAdError, p0: " + (p0 != null ? p0.getFullErrorInfo() : null));
        // loadAdIfPending runs before either callback hears of the failure.
        host.loadAdIfPending();
        if (listener != null) listener.onNoAdError(p0);
        TopOnGlobalCallBack cb = TopOnHolder.globalCallBack;
        if (cb != null) cb.onNoAdError(TopOnGlobalCallBack.AdType.SPLASH, p0);
    }

    @Override
    public final void onAdLoadTimeout() {
        Logger.forest.log("onAdLoadTimeout");
        if (listener != null) listener.onAdLoadTimeout();
    }

    @Override
    public final void onAdShow(@Nullable ATAdInfo p0) {
        Logger.forest.log("onAdShow, p0: " + p0);
        if (listener != null) listener.onAdShow(p0);
            TopOnGlobalCallBack cb = TopOnHolder.globalCallBack;
            if (cb != null) cb.onAdShow(TopOnGlobalCallBack.AdType.SPLASH, p0);
    }

    @Override
    public final void onAdClick(@Nullable ATAdInfo p0) {
        Logger.forest.log("onAdClick, p0: " + p0);
        if (listener != null) listener.onAdClick(p0);
            TopOnGlobalCallBack cb = TopOnHolder.globalCallBack;
            if (cb != null) cb.onAdClick(TopOnGlobalCallBack.AdType.SPLASH, p0);
    }

    @Override
    public final void onAdDismiss(@Nullable ATAdInfo p0, @Nullable ATSplashAdExtraInfo p1) {
        Logger.forest.log("onAdDismiss, p0: " + p0 + ", p1: " + p1);
        // The container is emptied before the callbacks run, so listeners see it without the ad
        // views.
        ViewGroup tmp = host.adContainer;
        if (tmp != null) tmp.removeAllViews();
        if (listener != null) listener.onAdDismiss(p0, p1);
            TopOnGlobalCallBack cb = TopOnHolder.globalCallBack;
            if (cb != null) cb.onAdDismiss(TopOnGlobalCallBack.AdType.SPLASH, p0);
    }
}
