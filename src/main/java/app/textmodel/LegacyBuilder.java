/*
 * Constructs a ph around LegacyMessage's default instance; the int constructor does the same and
 * never reads its argument.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ph;

public final class LegacyBuilder extends ph {

    public LegacyBuilder() {
        super(LegacyMessage.getDefaultInstance());
    }

    public LegacyBuilder(int i) {
        super(LegacyMessage.getDefaultInstance());
    }
}
