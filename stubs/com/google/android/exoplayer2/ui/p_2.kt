// Stand-in for an obfuscated part of ExoPlayer's UI (com.google.android.exoplayer2.ui.p_2, not served): the player
// controls' layout manager, whose overflow menu slides in (q) and out (r); g() restarts the controls' hide timer.
package com.google.android.exoplayer2.ui

import android.animation.Animator
import android.animation.ValueAnimator

class p_2 {
    val q: Animator = ValueAnimator.ofFloat(0f, 1f)
    val r: Animator = ValueAnimator.ofFloat(1f, 0f)
    var hideAtMs = 0L
        private set

    fun g() {
        hideAtMs = System.currentTimeMillis() + 5000L
    }
}
