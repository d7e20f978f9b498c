/*
 * Accepts exactly 0 and 1 through a shared instance: a(0) and a(1) are true, a(-1) and a(2) false.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.wh;

public final class ScriptFlagChecker implements wh {
    public static final ScriptFlagChecker INSTANCE = new ScriptFlagChecker();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1;
    }
}
