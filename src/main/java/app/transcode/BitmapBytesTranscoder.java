/*
 * Turns a Glide bitmap resource into a bytes resource by compressing the bitmap in memory with a
 * fixed format and quality.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into byte arrays using
 * {@link Bitmap#compress(android.graphics.Bitmap.CompressFormat, int, java.io.OutputStream)}.
 */
public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public BitmapBytesTranscoder() {
        // JPEG at quality 100, the top of the 0 to 100 scale; JPEG keeps no transparency.
        format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Nullable
    @Override
    public final Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, os);
        // The source resource is recycled once it is compressed, so the caller must not use it
        // afterwards; the returned bytes are a separate copy.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }

    public final Bitmap.CompressFormat format;
    public final int quality;
}
