package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * An {@link ResourceTranscoder} that converts {@link BitmapDrawable}s into byte arrays using the provided
 * {@link ResourceTranscoder}s.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool pool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapPool pool, @NonNull BitmapBytesTranscoder bitmapTranscoder,
            @NonNull GifBytesTranscoder gifTranscoder) {
        this.pool = pool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public final Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode,
                                       @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // The bitmap is rewrapped as its own resource because BitmapBytesTranscoder recycles
            // whatever resource it receives. toTranscode itself is not recycled on this path.
            Resource<Bitmap> bitmapResource =
                    BitmapResource.obtain(bitmapDrawable.getBitmap(), pool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // The double cast is needed because Resource<Drawable> cannot be cast to Resource<GifDrawable>
            // directly. It is valid only because of the instanceof check above.
            return gifTranscoder.transcode((Resource<GifDrawable>) (Resource<?>) toTranscode, options);
        } else {
            // We can't handle any other drawable types.
            return null;
        }
    }
}
