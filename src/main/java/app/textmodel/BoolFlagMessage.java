/*
 * Holds one boolean and a bit field, and exposes a single shared default instance. The static
 * initializer builds that instance and passes it, with the class, to th.k before any caller can
 * reach getDefaultInstance. The o override answers requests by integer code. Depending on the code
 * it returns a fresh instance, an e_2 object, a jj built from the default instance, or the default
 * itself.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.e_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

import markers.ConstructorTag;

public final class BoolFlagMessage extends th implements yi {
    private static final BoolFlagMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;

    static {
        BoolFlagMessage boolFlagMessage = new BoolFlagMessage();
        DEFAULT_INSTANCE = boolFlagMessage;
        th.k(BoolFlagMessage.class, boolFlagMessage);
    }

    public BoolFlagMessage() {
    }

    // i selects the operation: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object o(int i, th other) {
        // Shifts the code to zero-based, so i = 1 reaches the final return of (byte) 1 and i = 6
        // returns DEFAULT_INSTANCE; i = 2 and any code above 6 end in null.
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
                    return new e_2((ConstructorTag) null);
                }
                return new BoolFlagMessage();
            }
            return new jj(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    /**
     * Returns the same object on every call, the one built in the static block.
     */
    public static BoolFlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
