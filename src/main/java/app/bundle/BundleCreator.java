/*
 * Rebuilds Bundleable objects from an Android Bundle. The kind fixed at construction picks the
 * scheme: kind 1 reads a small flag record that is checked at key "0", and every other kind reads
 * keys t1_2.c.b(1) to b(13) into a new t1_2.c. The two other callback methods store nothing.
 */
package app.bundle;

import android.os.Bundle;

import com.anythink.core.api.DeviceInfoCallback;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.p0;
import com.google.android.exoplayer2.t1_2;

import app.helpers.RequestContext;
import androidx.core.util.Preconditions;
import q4.k_2;
import q4.p_2;

public final  class BundleCreator implements DeviceInfoCallback, Bundleable.Creator<Bundleable>, p_2.b {

    /**
     * 1 selects the flag decoding in fromBundle, and any other value selects the t1_2.c decoding.
     */
    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    /**
     * A non-null source of any other type throws ClassCastException here.
     */
    @Override
    public void a(Object source, k_2 listener) {
        RequestContext requestContext = (RequestContext) source;
    }

    @Override
    public void deviceInfo(String str) {

    }
    @Override
    public Bundleable fromBundle(Bundle arg2) {
        switch (this.kind) {
            case 1:
                    // Integer.toString(n, 36) gives "0", "1" and "2" for these indices. The call
                    // throws IllegalArgumentException unless key "0" holds 0, so a missing key
                    // reads as -1 and fails.
                    Preconditions.checkArgument(arg2.getInt(Integer.toString(0, 36), -1) == 0);
                    // When key "1" is true, p0 is built from key "2", and a missing key reads
                    // false. Otherwise the no-argument p0 is used.
                    return arg2.getBoolean(Integer.toString(1, 36), false) ? new p0(arg2.getBoolean(Integer.toString(2, 36), false)) : new p0();
                    default:
                        Bundle mediaItemBundle = arg2.getBundle(t1_2.c.b(1));
                        MediaItem mediaItem = mediaItemBundle == null ? null : MediaItem.CREATOR.fromBundle(mediaItemBundle);
                        // Missing times default to -9223372036854775807, which is Long.MIN_VALUE +
                        // 1, while keys 9, 11, 12 and 13 default to 0.
                        long presentationStartTimeMs = arg2.getLong(t1_2.c.b(2), -9223372036854775807L);
                        long windowStartTimeMs = arg2.getLong(t1_2.c.b(3), -9223372036854775807L);
                        long elapsedRealtimeEpochOffsetMs = arg2.getLong(t1_2.c.b(4), -9223372036854775807L);
                        boolean isSeekable = arg2.getBoolean(t1_2.c.b(5), false);
                        boolean isDynamic = arg2.getBoolean(t1_2.c.b(6), false);
                        Bundle liveConfigurationBundle = arg2.getBundle(t1_2.c.b(7));
                        // Rebuilt only when key 7 holds a bundle, and its floats default to
                        // -3.4028235E38, which is -Float.MAX_VALUE.
                        MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBundle == null ? null : new MediaItem.LiveConfiguration(liveConfigurationBundle.getLong(MediaItem.LiveConfiguration.keyForField(0), -9223372036854775807L), liveConfigurationBundle.getLong(MediaItem.LiveConfiguration.keyForField(1), -9223372036854775807L), liveConfigurationBundle.getLong(MediaItem.LiveConfiguration.keyForField(2), -9223372036854775807L), liveConfigurationBundle.getFloat(MediaItem.LiveConfiguration.keyForField(3), -3.4028235E38f), liveConfigurationBundle.getFloat(MediaItem.LiveConfiguration.keyForField(4), -3.4028235E38f));
                        boolean isLive = arg2.getBoolean(t1_2.c.b(8), false);
                        long positionInFirstPeriodUs = arg2.getLong(t1_2.c.b(9), 0L);
                        long durationUs = arg2.getLong(t1_2.c.b(10), -9223372036854775807L);
                        int firstPeriodIndex = arg2.getInt(t1_2.c.b(11), 0);
                        int lastPeriodIndex = arg2.getInt(t1_2.c.b(12), 0);
                        long positionInFirstPeriodUs2 = arg2.getLong(t1_2.c.b(13), 0L);
                        t1_2.c c = new t1_2.c();
                        c.c(t1_2.c.F, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, positionInFirstPeriodUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs2);
                            // isLive from key 8 is not passed to c.c, and is set on field y
                            // afterwards.
                            c.y = isLive;
                        return  c;


        }
    }
}
