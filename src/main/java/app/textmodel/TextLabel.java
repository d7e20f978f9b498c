/*
 * Defines a message class holding a single string and an int of bits, the type LabelContainer
 * nests. Its constructor sets text to an empty string, so new instances and the default one never
 * start with a null text. The default instance is registered with th.k at class load and returned
 * by getDefaultInstance and o.
 */
package app.textmodel;

import app.helpers.CommandBuilder;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class TextLabel
extends th
implements yi {
    private static final TextLabel DEFAULT_INSTANCE;
    private int bits;
    private String text;

    static {
        TextLabel textLabel;
        DEFAULT_INSTANCE = textLabel = new TextLabel();
        th.k(TextLabel.class, textLabel);
    }

    public TextLabel() {
        this.text = "";
    }

    public static TextLabel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime by operation index: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object o(int n, th message) {
        // Initialization is fixed at byte 1; n of 5 drops through case 4 to the m0_2 return, while
        // n of 2 hits the default and gets null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new TextLabel();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", ""};
                TextLabel textLabel = DEFAULT_INSTANCE;
                return new jj(textLabel, "", objectArray);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: 
        }
        return new m0_2((CommandBuilder)null);
    }
}
