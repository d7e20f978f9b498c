/*
 * Passes the shared TextModelDefaults default instance to the superclass, so both constructors
 * start from the same state.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class Builder
extends oh
implements yi {
    public Builder() {
        super(TextModelDefaults.getDefaultInstance());
    }

    public Builder(int i) {
        super(TextModelDefaults.getDefaultInstance());
    }
}
