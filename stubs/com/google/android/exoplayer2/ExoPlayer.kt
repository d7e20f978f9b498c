// Stand-in for ExoPlayer (com.google.android.exoplayer2, not served): a player over the platform's MediaPlayer with
// play/pause, seek, speed and the playback-state callbacks (STATE_ENDED lets the caller loop).
package com.google.android.exoplayer2

import android.content.Context
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.util.Log
import android.view.SurfaceHolder
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import java.util.concurrent.CopyOnWriteArrayList

interface ExoPlayer : Player {
    fun setMediaSource(mediaSource: ProgressiveMediaSource)
    fun setVideoSurfaceHolder(holder: SurfaceHolder?)

    class Builder(private val context: Context) {
        fun build(): ExoPlayer = MediaPlayerExoPlayer(context)
    }
}

private class MediaPlayerExoPlayer(private val context: Context) : ExoPlayer, SurfaceHolder.Callback {
    private val listeners = CopyOnWriteArrayList<Player.Listener>()
    private var mediaPlayer: MediaPlayer? = null
    private var prepared = false
    private var uri: Uri? = null
    private var holder: SurfaceHolder? = null
    private var wasPlaying = false

    override var playbackState = Player.STATE_IDLE
        private set
    override var playWhenReady = false
        set(value) { field = value; sync() }
    override var playbackParameters = PlaybackParameters(1f)
        set(value) { field = value; applySpeed() }
    override val isPlaying get() = prepared && mediaPlayer?.isPlaying == true

    override fun setMediaSource(mediaSource: ProgressiveMediaSource) {
        uri = mediaSource.mediaItem.uri
    }

    override fun prepare() {
        // With no media source this returns and stays idle, whereas ExoPlayer's prepare() on an
        // empty playlist moves to STATE_ENDED.
        val source = uri ?: return
        releasePlayer()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnPreparedListener {
            prepared = true
            applySpeed()
            setState(Player.STATE_READY)
            sync()
        }
        player.setOnCompletionListener { setState(Player.STATE_ENDED); notifyPlaying() }
        // Only logs and goes idle; ExoPlayer would also hand listeners the error through
        // onPlayerError.
        player.setOnErrorListener { _, what, extra ->
            Log.w("ExoPlayer", "playback error $what/$extra for $source")
            prepared = false
            setState(Player.STATE_IDLE)
            true
        }
        try {
            player.setDataSource(context, source)
            holder?.takeIf { it.surface?.isValid == true }?.let { player.setDisplay(it) }
            setState(Player.STATE_BUFFERING)
            player.prepareAsync()
        } catch (e: Exception) {
            Log.w("ExoPlayer", "cannot open $source", e)
            setState(Player.STATE_IDLE)
        }
    }

    override fun play() { playWhenReady = true }

    override fun pause() { playWhenReady = false }

    override fun seekTo(positionMs: Long) {
        val player = mediaPlayer ?: return
        // Seeks before preparation are dropped; ExoPlayer keeps such a seek and starts from that
        // position.
        if (!prepared) return
        player.seekTo(positionMs.toInt())
        if (playbackState == Player.STATE_ENDED) setState(Player.STATE_READY)
        sync()
    }

    override fun release() {
        releasePlayer()
        holder?.removeCallback(this)
        holder = null
        listeners.clear()
    }

    override fun addListener(listener: Player.Listener) { listeners.add(listener) }

    override fun setVideoSurfaceHolder(holder: SurfaceHolder?) {
        this.holder?.removeCallback(this)
        this.holder = holder
        holder?.addCallback(this)
        if (holder?.surface?.isValid == true) mediaPlayer?.setDisplay(holder) else mediaPlayer?.setDisplay(null)
    }

    override fun surfaceCreated(holder: SurfaceHolder) { mediaPlayer?.setDisplay(holder) }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) { mediaPlayer?.setDisplay(null) }

    /** Starts or pauses the MediaPlayer to match playWhenReady; an ended clip stays ended until seekTo. */
    private fun sync() {
        val player = mediaPlayer
        if (player != null && prepared) {
            if (playWhenReady && !player.isPlaying && playbackState == Player.STATE_READY) player.start()
            else if (!playWhenReady && player.isPlaying) player.pause()
        }
        notifyPlaying()
    }

    private fun applySpeed() {
        val player = mediaPlayer ?: return
        if (!prepared) return
        try {
            val playing = player.isPlaying
            player.playbackParams = PlaybackParams().setSpeed(playbackParameters.speed).setPitch(1f)
            // setting a speed starts a paused MediaPlayer; keep it paused
            if (!playing && player.isPlaying) player.pause()
        } catch (e: Exception) {
            Log.w("ExoPlayer", "speed ${playbackParameters.speed} not applied", e)
        }
    }

    private fun setState(state: Int) {
        if (state == playbackState) return
        playbackState = state
        for (l in listeners) l.onPlaybackStateChanged(state)
        // Events is always empty here; ExoPlayer's names which events changed.
        for (l in listeners) l.onEvents(this, Player.Events())
    }

    private fun notifyPlaying() {
        val playing = isPlaying
        if (playing == wasPlaying) return
        wasPlaying = playing
        // A change in isPlaying is reported only through onEvents; ExoPlayer also calls
        // onIsPlayingChanged.
        for (l in listeners) l.onEvents(this, Player.Events())
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
        playbackState = Player.STATE_IDLE
    }
}
