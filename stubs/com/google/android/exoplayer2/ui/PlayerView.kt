// Stand-in for ExoPlayer's PlayerView (com.google.android.exoplayer2.ui, not served): a FrameLayout with a SurfaceView
// that shows the player's video.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val surfaceView = SurfaceView(context)
    val videoSurfaceView: View get() = surfaceView

    /**
     * Only the surface is added: no controls, shutter or subtitles as in ExoPlayer's PlayerView.
     */
    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    var player: Player? = null
        set(value) {
            if (field === value) return
            (field as? ExoPlayer)?.setVideoSurfaceHolder(null)
            field = value
            (value as? ExoPlayer)?.setVideoSurfaceHolder(surfaceView.holder)
        }
}
