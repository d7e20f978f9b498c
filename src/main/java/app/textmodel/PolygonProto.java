/*
 * Holds three nested values of types e9_2, g9_2 and f9, plus a bit field, with one default
 * instance created in the static block and passed to th.k. It declares no constructor, so the
 * implicit one leaves all three fields null. The o override dispatches on an integer code and
 * returns (byte) 1, a jj built from the default instance, a new instance, a u_2 object or the
 * default.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.e9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.f9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.g9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.u_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

import markers.FactoryTag;

public final class PolygonProto extends th implements yi {
    private static final PolygonProto DEFAULT_INSTANCE;
    private int bitField0;
    private e9_2 boxData;
    private g9_2 pointData;
    private f9 frameData;

    static {
        PolygonProto polygonProto = new PolygonProto();
        DEFAULT_INSTANCE = polygonProto;
        th.k(PolygonProto.class, polygonProto);
    }

    // i selects the operation: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object o(int i, th message) {
        // After i - 1, 0 gives the flag, 2 the jj, 3 a new instance, 4 a u_2 and 5 the default; 1
        // and anything from 6 up yield null.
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
                    return new u_2((FactoryTag) null);
                }
                return new PolygonProto();
            }
            return new jj(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }

    /**
     * Every call returns the single instance from the static block.
     */
    public static PolygonProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
