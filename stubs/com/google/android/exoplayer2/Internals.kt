// Stand-ins for ExoPlayer internals (com.google.android.exoplayer2, not served) under the names the decompiled
// library copies in app/helpers and app/bundle use; none of them is reached by the app.
package com.google.android.exoplayer2

import android.os.Bundle

/** ExoPlaybackException; c(bundle) is its Bundle creator (the stand-in keeps no fields). */
class ExoPlaybackException : Exception(), Bundleable {
    companion object {
        @JvmStatic
        fun c(bundle: Bundle) = ExoPlaybackException()
    }
}

/** HeartRating: unrated, or rated heart / not heart. */
class p0 private constructor(@JvmField val rated: Boolean, @JvmField val isHeart: Boolean) : Bundleable {
    constructor() : this(false, false)
    constructor(isHeart: Boolean) : this(true, isHeart)
}

class t1_2 {
    /** Timeline.Window: c(...) sets what the window holds; y is isLive. */
    class c : Bundleable {
        @JvmField var uid: Any? = null
        @JvmField var mediaItem: MediaItem? = null
        @JvmField var liveConfiguration: MediaItem.LiveConfiguration? = null
        @JvmField var times = LongArray(0)
        @JvmField var isSeekable = false
        @JvmField var isDynamic = false
        @JvmField var y = false
        @JvmField var firstPeriodIndex = 0
        @JvmField var lastPeriodIndex = 0

        /**
         * manifest is dropped and the six times go into one array, where ExoPlayer's
         * Timeline.Window keeps manifest and each time as its own field.
         */
        fun c(
            uid: Any?, mediaItem: MediaItem?, manifest: Any?, presentationStartTimeMs: Long, windowStartTimeMs: Long,
            elapsedRealtimeEpochOffsetMs: Long, isSeekable: Boolean, isDynamic: Boolean,
            liveConfiguration: MediaItem.LiveConfiguration?, defaultPositionUs: Long, durationUs: Long,
            firstPeriodIndex: Int, lastPeriodIndex: Int, positionInFirstPeriodUs: Long,
        ): c {
            this.uid = uid
            this.mediaItem = mediaItem
            this.liveConfiguration = liveConfiguration
            times = longArrayOf(presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs,
                defaultPositionUs, durationUs, positionInFirstPeriodUs)
            this.isSeekable = isSeekable
            this.isDynamic = isDynamic
            y = liveConfiguration != null
            this.firstPeriodIndex = firstPeriodIndex
            this.lastPeriodIndex = lastPeriodIndex
            return this
        }

        companion object {
            /** The uid of a timeline's single window. */
            @JvmField val F = Any()

            /** Bundle key of a field: its index in base 36. */
            @JvmStatic
            fun b(field: Int): String = field.toString(36)
        }
    }
}

/** Internal player types that the copies only take in unused constructors, and a constructor tag. */
class e1_2
class m0_2
class y_2
