// Stand-in for ExoPlayer's Player interface (com.google.android.exoplayer2, not served): the members the app calls.
package com.google.android.exoplayer2

interface Player {
    interface Listener {
        fun onPlaybackStateChanged(playbackState: Int) {}
        /**
         * The Events passed here is empty; ExoPlayer's names the events that occurred.
         */
        fun onEvents(player: Player, events: Events) {}
    }

    /** The events that happened together. */
    class Events

    var playWhenReady: Boolean
    val isPlaying: Boolean
    var playbackParameters: PlaybackParameters
    val playbackState: Int
    fun play()
    fun pause()
    fun seekTo(positionMs: Long)
    fun prepare()
    fun release()
    fun addListener(listener: Listener)

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}

class PlaybackParameters(@JvmField val speed: Float)
