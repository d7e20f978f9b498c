/*
 * Holds bounds, an order, a name and a priority, with one shared default instance set up in the
 * static block and passed to th.k. Its o override dispatches on an integer code. Code 5 returns
 * new SymbolBuilder(0), and that int constructor is the one that binds to LineProto2's default
 * instance rather than SymbolGroupProto's.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class LineProto2 extends th implements yi {
    private static final LineProto2 DEFAULT_INSTANCE;
    private int bitField0;
    private l6_2 bounds;
    private int order;
    private String name;
    private int priority;

    static {
        LineProto2 lineProto2 = new LineProto2();
        DEFAULT_INSTANCE = lineProto2;
        th.k(LineProto2.class, lineProto2);
    }

    public LineProto2() {
        this.name = "";
        // name starts empty instead of null and priority starts at 93, so the default instance
        // carries those values.
        this.priority = 93;
    }

    // i selects the operation: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object o(int i, th message) {
        // i = 4 gives a fresh LineProto2 and 6 the default; 2 and codes above 6 fall through to
        // null.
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
                    return new SymbolBuilder(0);
                }
                return new LineProto2();
            }
            return new jj(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }

    public static LineProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
