/*
 * Receives per-source load status for splash ads and forwards only one event: a filled load goes
 * to the global callback tagged as a splash ad, while bidding, attempt and failure events do
 * nothing.
 */
package ads.splash;

import app.bundle.TopOnHolder;

import com.welsalia.topon.TopOnGlobalCallBack;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import org.jetbrains.annotations.Nullable;

public final class AdSourceStatusLogger implements ATAdSourceStatusListener {
    @Override
    public void onAdSourceBiddingAttempt(@Nullable ATAdInfo p0) {
    }

    @Override
    public void onAdSourceBiddingFilled(@Nullable ATAdInfo p0) {
        // ignore
    }

    @Override
    public void onAdSourceBiddingFail(@Nullable ATAdInfo p0, @Nullable AdError p1) {
        // ignore
    }

    @Override
    public void onAdSourceAttempt(@Nullable ATAdInfo p0) {
    }

    @Override
    public void onAdSourceLoadFilled(@Nullable ATAdInfo p0) {
        // The global callback is read once into a local, so the null check and the call see the
        // same reference.
        TopOnGlobalCallBack cb = TopOnHolder.globalCallBack;
        if (cb != null) cb.onAdSourceLoadFilled(TopOnGlobalCallBack.AdType.SPLASH, p0);
    }

    @Override
    public void onAdSourceLoadFail(@Nullable ATAdInfo p0, @Nullable AdError p1) {
        // ignore
    }
}
