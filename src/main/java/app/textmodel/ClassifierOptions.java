/*
 * Defines a message class of numeric and boolean settings whose constructor gives most of them
 * non-zero starting values, and answers runtime requests through o. One default instance is built
 * at class load, registered with th.k, and returned by both getDefaultInstance and o's
 * default-instance branch. The schema from o includes StatusVerifier.INSTANCE among its entries.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.x0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class ClassifierOptions
extends th
implements yi {
    private static final ClassifierOptions DEFAULT_INSTANCE;
    private float iouThreshold;
    private float minScore;
    private float overlapRatio;
    private float scale;
    private int bits;
    private int categoryIndex;
    private int maxDetections;
    private int maxResults;
    private boolean enabled;
    private boolean useNms;

    static {
        ClassifierOptions classifierOptions;
        // The registration with th.k runs as part of class initialization, before any caller can
        // reach getDefaultInstance.
        DEFAULT_INSTANCE = classifierOptions = new ClassifierOptions();
        th.k(ClassifierOptions.class, classifierOptions);
    }

    public ClassifierOptions() {
        // New instances differ from Java's zero defaults here: for example maxResults is -1 and
        // both boolean flags start true, while scale and bits stay at zero.
        this.maxResults = -1;
        this.minScore = 0.3f;
        this.maxDetections = 5;
        this.iouThreshold = 0.5f;
        this.categoryIndex = 1;
        this.enabled = true;
        this.overlapRatio = 0.85f;
        this.useNms = true;
    }

    public static ClassifierOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime by operation index: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object o(int n, th message) {
        // Shifting by one means n of 3 builds the schema and n of 6 returns the default; case 4
        // has no body and leaves the switch for the builder return below.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new ClassifierOptions();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", "", "", StatusVerifier.INSTANCE, "", "", "", ""};
                ClassifierOptions defaultInstance = DEFAULT_INSTANCE;
                return new jj(defaultInstance, "", objectArray);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: 
        }
        return new c1_2((x0_2)null);
    }
}
