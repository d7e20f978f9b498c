package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import x0.w_2;

/**
 * An {@link ResourceTranscoder} that converts {@link BitmapDrawable}s into byte arrays using the provided
 * {@link ResourceTranscoder}s.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final y0.d_2 pool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            @NonNull y0.d_2 pool, @NonNull BitmapBytesTranscoder bitmapTranscoder,
            @NonNull GifBytesTranscoder gifTranscoder) {
        this.pool = pool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public final w_2<byte[]> transcode(@NonNull w_2<Drawable> toTranscode,
                                       @NonNull v0.e_2 options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // The bitmap is rewrapped as its own resource because BitmapBytesTranscoder recycles
            // whatever resource it receives. toTranscode itself is not recycled on this path.
            w_2<Bitmap> bitmapResource =
                    e1.e_2.c(bitmapDrawable.getBitmap(), pool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // The double cast is needed because w_2<Drawable> cannot be cast to w_2<GifDrawable>
            // directly. It is valid only because of the instanceof check above.
            return gifTranscoder.transcode((w_2<GifDrawable>) (w_2<?>) toTranscode, options);
        } else {
            // We can't handle any other drawable types.
            return null;
        }
    }
}
