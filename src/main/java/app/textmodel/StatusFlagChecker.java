/*
 * Accepts exactly 0 and 2, skipping 1: a(2) is true while a(1) is false, through one shared
 * instance.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.wh;

public final class StatusFlagChecker implements wh {
    public static final StatusFlagChecker INSTANCE = new StatusFlagChecker();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 2;
    }
}
