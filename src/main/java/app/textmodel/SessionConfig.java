/*
 * Defines a message class that nests a PipelineConfig alongside x7_2 metadata, a z7_2 header and
 * an active flag, and tracks an initialization byte the same way PipelineConfig does. That byte is
 * 2 after construction, becomes 0 or 1 when o's default branch runs, and is reported back by the
 * index-0 request. A single default instance is registered with th.k at class load and served by
 * getDefaultInstance.
 */
package app.textmodel;

import app.helpers.FileUtils;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.x7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.z7_2;

public final class SessionConfig
extends th
implements yi {
    private static final SessionConfig DEFAULT_INSTANCE;
    private boolean active;
    /**
     * While it still holds 2 from the constructor, no default-branch call of o has reached this
     * instance.
     */
    private byte isInitialized;
    private int bits;
    private PipelineConfig pipeline;
    private x7_2 metadata;
    private z7_2 header;

    static {
        SessionConfig sessionConfig;
        DEFAULT_INSTANCE = sessionConfig = new SessionConfig();
        th.k(SessionConfig.class, sessionConfig);
    }

    public SessionConfig() {
        this.isInitialized = 2;
    }

    public static SessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime by operation index: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance; other indexes store the initialization state.
    @Override
    public final Object o(int n, th message) {
        switch (n - 1) {
            default: {
                // Example: n of 2 with a null message stores 0, which a later n of 1 request
                // returns.
                this.isInitialized = (byte)(message == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.isInitialized;
            }
            case 3: {
                return new SessionConfig();
            }
            case 2: {
                n = 5;
                Object[] objectArray = new Object[n];
                objectArray[0] = "";
                objectArray[1] = "";
                objectArray[2] = "";
                objectArray[3] = "";
                objectArray[4] = "";
                SessionConfig defaultInstance = DEFAULT_INSTANCE;
                return new jj(defaultInstance, "", objectArray);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: 
        }
        // Only n of 5, via the empty case 4, returns this new t_2.
        return new t_2((FileUtils)null);
    }
}
