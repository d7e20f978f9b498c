// Stand-in for ExoPlayer's Player interface (com.google.android.exoplayer2, not served): the members the app calls.
package com.google.android.exoplayer2

interface Player {
    interface Listener {
        fun onPlaybackStateChanged(playbackState: Int) {}
        fun onIsPlayingChanged(isPlaying: Boolean) {}
        fun onEvents(player: Player, events: Events) {}
    }

    /** The events that happened together; `contains(EVENT_...)`. */
    class Events(private vararg val events: Int) {
        fun contains(event: Int) = event in events
    }

    var playWhenReady: Boolean
    val isPlaying: Boolean
    var playbackParameters: PlaybackParameters
    val playbackState: Int
    val currentPosition: Long
    val duration: Long
    fun play()
    fun pause()
    fun seekTo(positionMs: Long)
    fun prepare()
    fun release()
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
        const val EVENT_PLAYBACK_STATE_CHANGED = 4
        const val EVENT_IS_PLAYING_CHANGED = 7
    }
}

class PlaybackParameters @JvmOverloads constructor(@JvmField val speed: Float, @JvmField val pitch: Float = 1f)
