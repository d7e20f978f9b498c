/*
 * Turns seek bar positions into a speed value for the callback.
 */
package com.bradelio.liveling.util

import android.widget.SeekBar

class SpeedSeekBarListener(
    private val progressCallBack: (progress: Float) -> Unit
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // This fires on every change, whether made by the user or by code. Positions 0, 1 and 2
        // give 0, 0.5 and 1, and any other position gives 0.5.
        progressCallBack.invoke(when (progress) {
            0 -> 0f
            1 -> 0.5f
            2 -> 1f
            else -> 0.5f
        })
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
