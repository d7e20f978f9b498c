/*
 * Defines a message class that wraps a single TextLabel plus an int of bits. With no constructor
 * of its own, label starts null in new instances. A default instance is created once during class
 * loading, registered with th.k, and returned by getDefaultInstance and by o.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.e0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class LabelContainer
extends th
implements yi {
    private static final LabelContainer DEFAULT_INSTANCE;
    private int bits;
    /**
     * Holds the nested TextLabel, whose own constructor sets its text to an empty string.
     */
    private TextLabel label;

    static {
        LabelContainer labelContainer;
        DEFAULT_INSTANCE = labelContainer = new LabelContainer();
        th.k(LabelContainer.class, labelContainer);
    }

    public static LabelContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime by operation index: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object o(int n, th message) {
        // Initialization always reports byte 1, not a stored state; n of 5 passes the empty case 4
        // and reaches the i0_2 return.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new LabelContainer();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", ""};
                LabelContainer labelContainer = DEFAULT_INSTANCE;
                return new jj(labelContainer, "", objectArray);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: 
        }
        return new i0_2((e0_2)null);
    }
}
