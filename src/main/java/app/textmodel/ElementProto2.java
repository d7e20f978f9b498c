/*
 * Carries an l6_2 bounds value, an index, a boolean, a language code and a label string. It shares
 * one default instance created in the static block and passed to th.k. Its o override dispatches
 * on an integer code and returns (byte) 1, a jj built from the default instance, a new instance,
 * an i0_2 object or the default instance. The jj array includes LanguageFlagChecker.INSTANCE,
 * which accepts only 0 and 1.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

import markers.FactoryTag;

public final class ElementProto2 extends th implements yi {
    private static final ElementProto2 DEFAULT_INSTANCE;
    private int bitField0;
    private l6_2 bounds;
    private int index;
    private boolean flagged;
    private int language;
    private String label;

    static {
        ElementProto2 elementProto2 = new ElementProto2();
        DEFAULT_INSTANCE = elementProto2;
        th.k(ElementProto2.class, elementProto2);
    }

    public ElementProto2() {
        // label starts as an empty string rather than null; the numeric and boolean fields keep
        // Java's zero defaults and bounds starts null.
        this.label = "";
    }

    // i selects the operation: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object o(int i, th other) {
        // i = 1 gives (byte) 1, 4 a new ElementProto2, 5 an i0_2 and 6 the default; i = 2 and
        // codes above 6 return null.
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
                    return new i0_2((FactoryTag) null);
                }
                return new ElementProto2();
            }
            return new jj(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", LanguageFlagChecker.INSTANCE});
        }
        return (byte) 1;
    }

    public static ElementProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
