package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x0.w_2;

/**
 * A {@link ResourceTranscoder} that simply returns its input.
 *
 * @param <Z> The type of {@link w_2} that will be returned in {@link #transcode(w_2,
 *            v0.e_2)}.
 */
public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One shared instance serves every Z because the class holds no state. Callers cast it to the
     * type they need.
     */
    public static final IdentityTranscoder<?> TRANSCODER = new IdentityTranscoder<>();

    @Nullable
    @Override
    public final w_2<Z> transcode(@NonNull w_2<Z> toTranscode, @NonNull v0.e_2 options) {
        // The same resource comes back, not a copy, so the caller still owns it and is responsible
        // for releasing it.
        return toTranscode;
    }
}
