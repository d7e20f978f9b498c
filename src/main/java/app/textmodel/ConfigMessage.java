/*
 * Holds an Object value paired with an int valueCase, a bi list of entries and a cached
 * initialization byte. The static block creates the default instance and passes it to th.k, and
 * getDefaultInstance then returns that one object. The o override dispatches on an integer code
 * and both reads and writes memoizedIsInitialized. Code 1 returns it, and any code other than 1
 * and 3 through 6 stores 0 or 1 depending on whether other is null.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ij;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

import markers.BuilderTag;

public final class ConfigMessage extends th implements yi {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private Object value;
    private int valueCase;
    private byte memoizedIsInitialized;
    private bi entries;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        th.k(ConfigMessage.class, configMessage);
    }

    public ConfigMessage() {
        // Starts with valueCase 0 and a null value. memoizedIsInitialized starts at 2, which
        // differs from both the 0 and the 1 that o writes later, and entries starts at the ij.q
        // object.
        this.valueCase = 0;
        this.memoizedIsInitialized = 2;
        this.entries = ij.q;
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
                            // Example: o(2, null) stores 0 and o(2, msg) stores 1; either call
                            // returns null, and a later o(1, null) returns the stored byte.
                            this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new l_2((BuilderTag) null);
                }
                return new ConfigMessage();
            }
            return new jj(DEFAULT_INSTANCE, "", new Object[]{"", "", "", y3_2.class});
        }
        // Before any write through the branch above, this returns the constructor's 2.
        return this.memoizedIsInitialized;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
