/*
 * Holds a long timestamp and a bi extras list, with one shared default instance created in the
 * static block and passed to th.k. The o override dispatches on an integer code and returns (byte)
 * 1, a jj built from the default instance, a new instance, an r3_2 object or the default. Unlike
 * ConfigMessage and TextRunProto, it keeps no initialization byte, so code 1 returns 1 on every
 * call.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ij;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.r3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

import markers.ConstructorTag;

public final class TimestampMessage extends th implements yi {
    private static final TimestampMessage DEFAULT_INSTANCE;
    private int bitField0;
    private long timestamp;
    private bi extras;

    static {
        TimestampMessage timestampMessage = new TimestampMessage();
        DEFAULT_INSTANCE = timestampMessage;
        th.k(TimestampMessage.class, timestampMessage);
    }

    public TimestampMessage() {
        // extras starts at the ij.q object and timestamp keeps its zero default.
        this.extras = ij.q;
    }

    // i selects the operation: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object o(int i, th other) {
        // i = 5 gives an r3_2 and i = 6 the default; i = 2 and codes above 6 give null.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new r3_2((ConstructorTag) null);
                }
                return new TimestampMessage();
            }
            return new jj(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public static TimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
