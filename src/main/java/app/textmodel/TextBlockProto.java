/*
 * Holds an Object content, an ab details value and an int kind, with one shared default instance
 * made in the static block and passed to th.k. The o override dispatches on an integer code and
 * returns (byte) 1, a new instance, a u_2 object or the default instance. It can also return a jj
 * whose array includes b8_2.class and h6_2.class. PolygonProto also returns a u_2 for its code 5,
 * through a different constructor tag.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ab;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b8_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.u_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

import markers.CreationTag;

public final class TextBlockProto extends th implements yi {
    private static final TextBlockProto DEFAULT_INSTANCE;
    private int bitField0;
    private Object content;
    private ab details;
    private int kind;

    static {
        TextBlockProto textBlockProto = new TextBlockProto();
        DEFAULT_INSTANCE = textBlockProto;
        th.k(TextBlockProto.class, textBlockProto);
    }

    public TextBlockProto() {
        // Sets kind to 0 explicitly, the same as Java's int default; content and details start
        // null.
        this.kind = 0;
    }

    // i selects the operation: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object o(int i, th message) {
        // i = 5 gives a u_2 and i = 4 a new TextBlockProto; i = 2 and codes above 6 give null.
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
                    return new u_2((CreationTag) null);
                }
                return new TextBlockProto();
            }
            return new jj(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", b8_2.class, h6_2.class});
        }
        return (byte) 1;
    }

    public static TextBlockProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
