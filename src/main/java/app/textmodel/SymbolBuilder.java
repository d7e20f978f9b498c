/*
 * Builds an oh around a default instance chosen by constructor: the no-arg form uses
 * SymbolGroupProto's, the int form LineProto2's, and the int is never read.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class SymbolBuilder extends oh implements yi {
    public SymbolBuilder() {
        super(SymbolGroupProto.getDefaultInstance());
    }

    public SymbolBuilder(int i) {
        super(LineProto2.getDefaultInstance());
    }
}
