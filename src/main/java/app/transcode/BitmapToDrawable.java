package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x0.w_2;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s using the
 * incoming resources.
 */
public final class BitmapToDrawable implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    /**
     * Every drawable produced by this transcoder uses these resources.
     */
    public BitmapToDrawable(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Nullable
    @Override
    public final w_2<BitmapDrawable> transcode(@NonNull w_2<Bitmap> toTranscode, @NonNull v0.e_2 options) {
        // A null input returns null rather than throwing, so callers must handle a null result.
        return toTranscode == null
                ? null : new e1.e_2(resources, toTranscode);
    }

    public final Resources resources;
}
