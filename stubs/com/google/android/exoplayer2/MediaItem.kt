// Stand-in for ExoPlayer's MediaItem (com.google.android.exoplayer2, not served): a media address, and the live
// settings and Bundle creator that the decompiled copies in app/helpers and app/bundle name.
package com.google.android.exoplayer2

import android.net.Uri

class MediaItem private constructor(@JvmField val uri: Uri) : Bundleable {
    /** Live playback settings: target/min/max offset (ms) and min/max speed. */
    class LiveConfiguration(
        targetOffsetMs: Long, minOffsetMs: Long, maxOffsetMs: Long, minPlaybackSpeed: Float, maxPlaybackSpeed: Float,
    ) : Bundleable {
        /**
         * The constructor values are not kept; ExoPlayer's LiveConfiguration holds them as fields.
         */
        companion object {
            /** Bundle key of a field: its index in base 36. */
            @JvmStatic fun keyForField(field: Int): String = field.toString(36)
        }
    }

    companion object {
        @JvmStatic fun fromUri(uri: String) = MediaItem(Uri.parse(uri))
        @JvmStatic fun fromUri(uri: Uri) = MediaItem(uri)

        /** As in ExoPlayer, a bundle does not carry the item's address: the rebuilt item has none. */
        @JvmField val CREATOR = Bundleable.Creator { MediaItem(Uri.EMPTY) }
    }
}
