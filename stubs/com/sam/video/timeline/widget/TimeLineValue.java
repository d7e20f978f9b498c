// Stand-in for the timeline library's shared time state (com.sam.video.timeline.widget, not served; obfuscated name
// widget.c, see c.kt): the time at the playhead (c), the whole duration (b), the shortest span (k) and the scale.
package com.sam.video.timeline.widget;

import android.content.Context;
import android.util.DisplayMetrics;

public class TimeLineValue {
    /** Time at the playhead, ms. */
    public long c;
    /** Whole duration, ms. */
    public long b;
    /** Shortest span a selection may have, ms. */
    public long k = 100L;
    /** Pixels per second of video. */
    public float pxInSecond;
    private final float minPxInSecond, maxPxInSecond;
    private final int screenWidth;

    public TimeLineValue(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        pxInSecond = 60 * dm.density;
        minPxInSecond = 4 * dm.density;
        maxPxInSecond = 600 * dm.density;
    }

    public long getTime() { return c; }
    public void setTime(long time) { c = time; }
    public long getDuration() { return b; }
    public void setDuration(long duration) { b = duration; }

    /** Moves the playhead, kept within [0, duration]. */
    public void c(long time) { c = Math.max(0L, Math.min(time, b)); }

    /** keep: keep the current scale (only bounded); otherwise fit the whole duration into the screen width. */
    public void updateScale(boolean keep) {
        if (!keep && b > 0) pxInSecond = screenWidth * 1000f / b;
        pxInSecond = Math.max(minPxInSecond, Math.min(pxInSecond, maxPxInSecond));
    }

    public float time2px(long ms) { return ms * pxInSecond / 1000f; }

    public long px2time(float px) { return (long) (px * 1000f / pxInSecond); }
}
