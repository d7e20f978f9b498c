package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * A class for transforming from a resource of one class to a resource of another.
 *
 * @param <Z> the type of resource that will be transformed.
 * @param <R> the type of resource that will be produced.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Transcodes the given resource and returns a resource containing the transcoded data.
     *
     * @param toTranscode The resource that will be transcoded.
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
