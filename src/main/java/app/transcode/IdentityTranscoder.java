package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link ResourceTranscoder} that simply returns its input.
 *
 * @param <Z> The type of {@link Resource} that will be returned in {@link #transcode(Resource,
 *            Options)}.
 */
public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One shared instance serves every Z because the class holds no state. Callers cast it to the
     * type they need.
     */
    public static final IdentityTranscoder<?> TRANSCODER = new IdentityTranscoder<>();

    @Nullable
    @Override
    public final Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        // The same resource comes back, not a copy, so the caller still owns it and is responsible
        // for releasing it.
        return toTranscode;
    }
}
