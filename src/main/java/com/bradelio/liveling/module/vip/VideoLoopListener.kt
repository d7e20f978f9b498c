/*
 * Restarts the purchase screen's video view each time playback completes, so the video loops; the
 * player argument is not used.
 */
package com.bradelio.liveling.module.vip

import android.media.MediaPlayer

class VideoLoopListener(val activity: VipBuyActivity) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        activity.mViewBinding.mVideoView.start()
    }
}
