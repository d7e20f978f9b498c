/*
 * Shared mutable static slots for an SDK app id and a global callback, both null until assigned.
 */
package app.bundle;

import com.welsalia.topon.TopOnGlobalCallBack;

import org.jetbrains.annotations.Nullable;

public final class TopOnHolder {

    @Nullable
    public static String sdkAppId = null;
    @Nullable
    public static TopOnGlobalCallBack globalCallBack = null;
}
