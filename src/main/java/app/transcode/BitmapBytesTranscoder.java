package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import x0.w_2;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into byte arrays using
 * {@link Bitmap#compress(android.graphics.Bitmap.CompressFormat, int, java.io.OutputStream)}.
 */
public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public BitmapBytesTranscoder() {
        format = Bitmap.CompressFormat.JPEG;
        // JPEG stores no alpha channel, so transparent pixels are lost in the output bytes.
        this.quality = 100;
    }

    @Nullable
    @Override
    public final w_2<byte[]> transcode(@NonNull w_2<Bitmap> toTranscode, @NonNull v0.e_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, os);
        // Recycled only after compress has written every byte; callers must not use toTranscode
        // after this call.
        toTranscode.recycle();
        return new f1.b(os.toByteArray());
    }

    public final Bitmap.CompressFormat format;
    public final int quality;
}
