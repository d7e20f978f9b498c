/*
 * Turns SeekBar positions into playback speeds and passes them to a callback; the touch-tracking
 * hooks do nothing.
 */
package com.bradelio.liveling.util;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class PlaybackSpeedListener implements SeekBar.OnSeekBarChangeListener {
    public final Function1<Float, Unit> onSpeedChanged;

    public PlaybackSpeedListener(Function1<? super Float, Unit> onSpeedChanged) {
        // The cast lets a callback typed for a supertype of Float be stored and invoked with a
        // Float.
        this.onSpeedChanged = (Function1<Float, Unit>) onSpeedChanged;
    }

    public void onProgressChanged(@Nullable SeekBar seekBar, int i, boolean b) {
        Function1<Float, Unit> callback = this.onSpeedChanged;
        float speed;
        // Positions 0 to 4 map to 0.5, 0.75, 1.0, 1.5 and 2.0, so e.g. position 3 sends 1.5. The
        // fromUser flag is ignored, so programmatic changes fire the callback too.
        switch (i) {
            case 0:
                speed = 0.5F;
                break;
            case 1:
                speed = 0.75F;
                break;
            case 2:
                speed = 1.0F;
                break;
            case 3:
                speed = 1.5F;
                break;
            case 4:
                speed = 2.0F;
                break;
            default:
                // Any other position returns without calling back.
                return;
        }
        callback.invoke(speed);
    }

    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
    }
}
