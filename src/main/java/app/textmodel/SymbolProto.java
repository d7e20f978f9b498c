/*
 * Holds bounds, a boolean, a SymbolDetails value and a text string, sharing one default instance
 * created in the static block and passed to th.k. The o override dispatches on an integer code and
 * returns (byte) 1, a jj built from the default instance, a new instance, a c1_2 object or the
 * default instance.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

import markers.SourceTag;

public final class SymbolProto extends th implements yi {
    private static final SymbolProto DEFAULT_INSTANCE;
    private int bitField0;
    private l6_2 bounds;
    private boolean selected;
    private SymbolDetails details;
    private String text;

    static {
        SymbolProto symbolProto = new SymbolProto();
        DEFAULT_INSTANCE = symbolProto;
        th.k(SymbolProto.class, symbolProto);
    }

    public SymbolProto() {
        // text starts empty rather than null, while bounds and details start null.
        this.text = "";
    }

    // i selects the operation: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object o(int i, th message) {
        // i = 6 returns DEFAULT_INSTANCE and i = 5 a c1_2; i = 2 and codes above 6 return null.
        int i2 = i - 1;

        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new c1_2((SourceTag) null);
                }
                return new SymbolProto();
            }
            return new jj(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }

    public static SymbolProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
