/*
 * Shows each MediaRecorder info event for the activity as a toast with its what and extra codes.
 */
package com.bradelio.liveling.module.videotape

import android.media.MediaRecorder

import prefs.ToastUtil

class RecorderInfoListener(private val activity: VideotapeActivity) : MediaRecorder.OnInfoListener {
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        ToastUtil.show(activity, "MediaRecorder info: $what, $extra")
    }
}
