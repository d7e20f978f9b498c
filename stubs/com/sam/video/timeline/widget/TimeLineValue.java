// Stand-in for the timeline library's shared time state (com.sam.video.timeline.widget, not served): the time at
// the playhead, the whole duration, the shortest span and the scale.
package com.sam.video.timeline.widget;

import android.content.Context;
import android.util.DisplayMetrics;

public class TimeLineValue {
    /** Time at the playhead, ms. */
    private long time;
    /** Whole duration, ms. */
    private long duration;
    /** Shortest span a selection may have, ms. */
    private long minSpan = 100L;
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

    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getMinSpan() { return minSpan; }

    /** Moves the playhead, kept within [0, duration]. */
    public void moveTo(long time) { this.time = Math.max(0L, Math.min(time, duration)); }

    /** keep: keep the current scale (only bounded); otherwise fit the whole duration into the screen width. */
    public void updateScale(boolean keep) {
        if (!keep && duration > 0) pxInSecond = screenWidth * 1000f / duration;
        pxInSecond = Math.max(minPxInSecond, Math.min(pxInSecond, maxPxInSecond));
    }

    public float time2px(long ms) { return ms * pxInSecond / 1000f; }

    public long px2time(float px) { return (long) (px * 1000f / pxInSecond); }
}
