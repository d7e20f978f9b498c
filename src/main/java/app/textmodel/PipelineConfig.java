/*
 * Defines a message class holding a z7_2 header, a b5_2 value and two ab values, and keeps its own
 * initialization byte. The constructor sets that byte to 2, o's default branch overwrites it with
 * 0 or 1, and the index-0 request hands back whatever is stored. A single default instance is
 * registered with th.k at class load and served by getDefaultInstance.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ab;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.p2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.z7_2;

public final class PipelineConfig
extends th
implements yi {
    private static final PipelineConfig DEFAULT_INSTANCE;
    /**
     * Starts at 2, a value the default branch never writes, so while it still holds 2 no
     * default-branch call of o has reached this instance.
     */
    private byte isInitialized;
    private int bits;
    private b5_2 secondary;
    private ab tertiary;
    private ab primary;
    private z7_2 header;

    static {
        PipelineConfig pipelineConfig;
        DEFAULT_INSTANCE = pipelineConfig = new PipelineConfig();
        th.k(PipelineConfig.class, pipelineConfig);
    }

    public PipelineConfig() {
        this.isInitialized = 2;
    }

    public static PipelineConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime by operation index: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance; other indexes store the initialization state.
    @Override
    public final Object o(int n, th message) {
        switch (n - 1) {
            default: {
                // A null message stores 0 and any other stores 1; e.g. n of 2 with a non-null
                // message leaves 1 for the next n of 1 request.
                this.isInitialized = (byte)(message == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.isInitialized;
            }
            case 3: {
                return new PipelineConfig();
            }
            case 2: {
                // Reusing n as the array length has no other effect because the switch has already
                // chosen this branch.
                n = 5;
                Object[] objectArray = new Object[n];
                objectArray[0] = "";
                objectArray[1] = "";
                objectArray[2] = "";
                objectArray[3] = "";
                objectArray[4] = "";
                PipelineConfig defaultInstance = DEFAULT_INSTANCE;
                return new jj(defaultInstance, "", objectArray);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: 
        }
        // Reached only through the empty case 4, that is when n is 5.
        return new t2((p2_2)null);
    }
}
