/*
 * Shows a toast for each MediaRecorder error and releases the activity's recorder. It then clears
 * that reference so later calls find no recorder.
 */
package com.bradelio.liveling.module.videotape

import android.media.MediaRecorder
import android.widget.Toast

class RecorderErrorListener(private val activity: VideotapeActivity) : MediaRecorder.OnErrorListener {
    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
        // After the media server dies, the recorder is released without calling stop().
        if (what == MediaRecorder.MEDIA_ERROR_SERVER_DIED) {
            Toast.makeText(activity, "Media server died", Toast.LENGTH_SHORT).show()
            activity.recorder?.release()
        } else {
            Toast.makeText(activity, "Unknown error: $what, $extra", Toast.LENGTH_SHORT).show()
            try {
                activity.recorder?.stop()
            } catch (e: RuntimeException) {
                // stop() throws when the recorder is in an error state; it is still released below.
            }
            activity.recorder?.release()
        }
        activity.recorder = null
    }
}
