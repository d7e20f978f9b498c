/*
 * Accepts exactly the integers 0 and 1 through one shared instance; for example a(1) is true and
 * a(2) is false.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.wh;

public final class LanguageFlagChecker implements wh {
    public static final LanguageFlagChecker INSTANCE = new LanguageFlagChecker();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1;
    }
}
