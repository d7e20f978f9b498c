/*
 * Calls start on the activity's video view each time playback completes, so the video plays again.
 */
package com.bradelio.liveling.module.main

import android.media.MediaPlayer

class VideoLoopListener(private val activity: MainActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        activity.r().mVideoView.start()
    }
}
