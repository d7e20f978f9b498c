/*
 * Defines a message class pairing a long timestamp with a list field, values, and an int of bits.
 * The constructor sets values to the shared ij.q object, so values is not null in a new instance
 * or in the default one. That default instance is registered with th.k during class loading and
 * returned by getDefaultInstance and o.
 */
package app.textmodel;

import app.helpers.TimeUtils;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ij;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class TimedRecord
extends th
implements yi {
    private static final TimedRecord DEFAULT_INSTANCE;
    private int bits;
    private long timestamp;
    private bi values;

    static {
        TimedRecord timedRecord;
        DEFAULT_INSTANCE = timedRecord = new TimedRecord();
        th.k(TimedRecord.class, timedRecord);
    }

    public TimedRecord() {
        ij ij2;
        this.values = ij2 = ij.q;
    }

    public static TimedRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime by operation index: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object o(int n, th message) {
        // Subtracting one maps n of 3 to the schema and n of 4 to a new instance; n of 5 falls
        // through the empty case 4 to the final return.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new TimedRecord();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", ""};
                TimedRecord defaultInstance = DEFAULT_INSTANCE;
                return new jj(defaultInstance, "", objectArray);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: 
        }
        // The null argument is typed as TimeUtils when building the c instance.
        return new c((TimeUtils)null);
    }
}
