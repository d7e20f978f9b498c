/*
 * Sends EventBus log messages to Android's Log under the tag EventBus, converting
 * java.util.logging levels to Android priorities; hasAndroidLog records whether android.util.Log
 * can be loaded.
 */
package app.logging;

import android.util.Log;

import org.greenrobot.eventbus.Logger;

import java.util.logging.Level;

public final class AndroidLogger implements Logger {

    public static final boolean hasAndroidLog;

    /**
     * Uses the standard Level values: below 500 (FINER and lower) gives 2, verbose; FINE and
     * CONFIG give 3, debug; INFO (800) gives 4; WARNING (900) gives 5; SEVERE (1000) and above
     * give 6, error.
     */
    public static int toAndroidPriority(Level level) {
        int levelValue = level.intValue();
        if (levelValue < 800) {
            if (levelValue < 500) {
                return 2;
            } else {
                return 3;
            }
        } else if (levelValue < 900) {
            return 4;
        } else if (levelValue < 1000) {
            return 5;
        } else {
            return 6;
        }
    }

    /**
     * Logs the given {@code msg} and a string representation of {@code thrown}.
     */
    @Override
    public final void log(Level level, String msg, Throwable thrown) {
        // OFF is skipped because its value would otherwise map to error priority.
        if (level != Level.OFF) {
            String msg2 = new StringBuilder().append(msg).append("\n").append(Log.getStackTraceString(thrown)).toString();
            Log.println(toAndroidPriority(level), "EventBus", msg2);
        }
    }

    /**
     * Logs the given {@code msg}.
     */
    @Override
    public final void log(Level level, String msg) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), "EventBus", msg);
        }
    }

    static {
        boolean v = false;
        try {
            Class.forName("android.util.Log");
            v = true;
        } catch (ClassNotFoundException ignored) {
        }
        hasAndroidLog = v;
    }
}
