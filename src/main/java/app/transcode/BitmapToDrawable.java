/*
 * Wraps a Glide bitmap resource as a BitmapDrawable resource, using the Resources given to the
 * constructor to build the drawable.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s using the
 * incoming resources.
 */
public final class BitmapToDrawable implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    public BitmapToDrawable(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Nullable
    @Override
    public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // A null input gives null instead of a wrapper; otherwise LazyBitmapDrawableResource waits
        // to build the BitmapDrawable until it is requested, and reuses the given bitmap resource.
        return toTranscode == null
                ? null : LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }

    public final Resources resources;
}
