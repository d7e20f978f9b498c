// Stand-in for ExoPlayer's ProgressiveMediaSource (com.google.android.exoplayer2.source, not served): a single file or
// content address to be played whole.
package com.google.android.exoplayer2.source

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class ProgressiveMediaSource private constructor(val mediaItem: MediaItem, val dataSourceFactory: DefaultDataSourceFactory) {
    class Factory(private val dataSourceFactory: DefaultDataSourceFactory) {
        fun createMediaSource(mediaItem: MediaItem) = ProgressiveMediaSource(mediaItem, dataSourceFactory)
    }
}
