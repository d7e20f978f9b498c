/*
 * Holds two int settings, direction and alignment, which start at nonzero values, and exposes one
 * default instance created in the static block and passed to th.k. The o override dispatches on an
 * integer code and returns (byte) 1, a new instance, a b3_2 object or the default instance. It can
 * also return a jj built from the default instance and an array that includes
 * DirectionFlagChecker.INSTANCE.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

import markers.CreationTag;

public final class LayoutInfo extends th implements yi {
    private static final LayoutInfo DEFAULT_INSTANCE;
    private int bitField0;
    private int direction;
    private int alignment;

    static {
        LayoutInfo layoutInfo = new LayoutInfo();
        DEFAULT_INSTANCE = layoutInfo;
        th.k(LayoutInfo.class, layoutInfo);
    }

    public LayoutInfo() {
        // Sets both values here instead of leaving them at zero, so the default instance starts
        // with direction 1 and alignment 5.
        this.direction = 1;
        this.alignment = 5;
    }

    // i selects the operation: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object o(int i, th message) {
        // Zero-based shift: i = 3 gives the jj, while i = 2 and codes above 6 give null.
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
                    return new b3_2((CreationTag) null);
                }
                return new LayoutInfo();
            }
            return new jj(DEFAULT_INSTANCE, "", new Object[]{"", "", DirectionFlagChecker.INSTANCE, ""});
        }
        return (byte) 1;
    }

    public static LayoutInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
