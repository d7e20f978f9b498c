/*
 * Defines a message class with a mode int, a LineProto2 bounds field and a t8_2 range field. With
 * no constructor, a new instance keeps zero and null in all of them. Its single default instance
 * is registered with th.k during class loading and is what getDefaultInstance returns.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t8_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class DetectorOptions
extends th
implements yi {
    private static final DetectorOptions DEFAULT_INSTANCE;
    private int bits;
    private LineProto2 bounds;
    private int mode;
    private t8_2 range;

    static {
        DetectorOptions defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new DetectorOptions();
        th.k(DetectorOptions.class, defaultInstance);
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime by operation index: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object o(int n, th message) {
        // With the shift by one, n of 1 gives the fixed byte 1 and n of 4 a fresh instance, while
        // unmatched values such as n of 2 return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new DetectorOptions();
            }
            case 2: {
                // The schema list carries ModeVerifier.INSTANCE, whose check passes only 0 and 1.
                Object[] objectArray = new Object[]{"", "", ModeVerifier.INSTANCE, "", ""};
                DetectorOptions defaultInstance = DEFAULT_INSTANCE;
                return new jj(defaultInstance, "", objectArray);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: 
        }
        // Only n of 5 gets here, falling through the empty case 4, and each call yields a new
        // SymbolBuilder.
        return new SymbolBuilder();
    }
}
