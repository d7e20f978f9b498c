/*
 * Holds a ca_2 geometry and two bi lists, text and confidenceText, with one shared default
 * instance created in the static block and passed to th.k. The o override dispatches on an integer
 * code and returns (byte) 1, a new instance, an m1_2 object or the default instance. It can also
 * return a jj built from the default instance with db.class and p8_2.class in its array.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ca_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.db;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ij;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.p8_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

import markers.InitTag;

public final class RecognizedWordProto extends th implements yi {
    private static final RecognizedWordProto DEFAULT_INSTANCE;
    private int bitField0;
    private ca_2 geometry;
    private bi text;
    private bi confidenceText;

    static {
        RecognizedWordProto recognizedWordProto = new RecognizedWordProto();
        DEFAULT_INSTANCE = recognizedWordProto;
        th.k(RecognizedWordProto.class, recognizedWordProto);
    }

    public RecognizedWordProto() {
        // Both lists start at the same ij.q object, read once into a local; geometry stays null
        // until set.
        bi biVar = ij.q;
        this.text = biVar;
        this.confidenceText = biVar;
    }

    // i selects the operation: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object o(int i, th other) {
        // i = 1 gives (byte) 1 and i = 5 an m1_2; i = 2 and codes above 6 return null.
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
                    return new m1_2((InitTag) null);
                }
                return new RecognizedWordProto();
            }
            return new jj(DEFAULT_INSTANCE, "", new Object[]{"", "", "", db.class, "", p8_2.class});
        }
        return (byte) 1;
    }

    /**
     * Returns the static-block instance on every call; its text and confidenceText both refer to
     * ij.q.
     */
    public static RecognizedWordProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
