/*
 * Holds an mc style, an od layout, a boolean, a text string and a cached initialization byte, with
 * one default instance made in the static block and passed to th.k. The o override dispatches on
 * an integer code. As in ConfigMessage, it reads memoizedIsInitialized for code 1 and writes it
 * for any code other than 1 and 3 through 6.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.mc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.od;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class TextRunProto extends th implements yi {
    private static final TextRunProto DEFAULT_INSTANCE;
    private int bitField0;
    private mc style;
    private od layout;
    private boolean enabled;
    private byte memoizedIsInitialized;
    private String text;

    static {
        TextRunProto textRunProto = new TextRunProto();
        DEFAULT_INSTANCE = textRunProto;
        th.k(TextRunProto.class, textRunProto);
    }

    public TextRunProto() {
        // memoizedIsInitialized starts at 2, distinct from the 0 or 1 that o stores later; text
        // starts empty rather than null.
        this.memoizedIsInitialized = 2;
        this.text = "";
    }

    // i selects the operation: initialization flag, schema, new instance, builder,
    // default instance, or otherwise records the initialization flag.
    @Override
    public final Object o(int i, th other) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            // other == null stores 0 and any other value stores 1; for example,
                            // o(2, null) followed by o(1, null) returns Byte 0.
                            this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new i0_2((b0_2) null);
                }
                return new TextRunProto();
            }
            return new jj(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        // Boxes the stored byte, so before any write this returns 2.
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public static TextRunProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
