package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * A registry for storing and retrieving {@link ResourceTranscoder}s.
 */
public final class TranscoderRegistry {
    /**
     * Kept in registration order, and lookups return matches in that order. findTranscoders reads
     * this list while holding the registry's monitor, so other code touching it should hold the
     * same lock.
     */
    public final ArrayList<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns a non-null list of classes that the given resource class can be transcoded to.
     *
     * <p> These transcoders can then be used to find {@link ResourceTranscoder}s that transcode
     * instances of {@code resourceClass} to instances of the classes returned in this list. </p>
     *
     * @param resourceClass The class to transcode from.
     * @param transcodeClass The class to transcode to.
     * @param <Z> The type to transcode from.
     * @param <R> The type to transcode to.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final synchronized <Z, R> ArrayList<Class<R>> findTranscoders(
            @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        // Never null; the result is empty when nothing matches.
        ArrayList<Class<R>> transcodeClasses = new ArrayList<>();
        // When no conversion is needed, only transcodeClass is returned and registered transcoders
        // are skipped. For example, a Bitmap requested as Object returns just Object.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        // We want to be permissive about the type we return from transcoder lookups, but we
        // absolutely cannot transcode to an object that does not extend (or is not of the same type
        // as) the transcodeClass anyway. So here we check to make sure whatever we're about to
        // return meets these two requirements.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            // The source must be resourceClass or one of its supertypes, and the target must be
            // transcodeClass or a subtype. Targets already listed are skipped, so each class
            // appears once.
            if (entry.fromClass.isAssignableFrom(resourceClass)
                    && transcodeClass.isAssignableFrom(entry.toClass)
                    && !transcodeClasses.contains(entry.toClass)) {
                // This is an unchecked cast; the assignability check above ensures toClass is R or
                // a subtype of R.
                transcodeClasses.add((Class<R>) entry.toClass);
            }
        }
        return transcodeClasses;
    }

    /**
     * A pair of classes and a {@link ResourceTranscoder} transcoding between them.
     */
    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(
                @NonNull Class<Z> fromClass,
                @NonNull Class<R> toClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }
    }
}
