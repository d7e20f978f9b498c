package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * An {@link ResourceTranscoder} that converts {@link GifDrawable}s to byte arrays by obtaining the original bytes of the
 * GIF from the {@link ByteBuffer} contained by the {@link GifDrawable}.
 */
public final class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public final Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer().asReadOnlyBuffer();

        r1.a_2.b safeArray;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            safeArray = new r1.a_2.b(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        } else {
            safeArray = null;
        }

        byte[] data;
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            // the backing array holds exactly the buffer's bytes
            data = byteBuffer.array();
        } else {
            // A second view, so moving its position leaves the source buffer's position unchanged.
            ByteBuffer copy = byteBuffer.asReadOnlyBuffer();
            // Sized to the limit; for example, a limit of 1024 gives a 1024-byte array.
            data = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            // Copies from index 0 up to the limit, whatever the source buffer's position was.
            copy.get(data);
        }

        return new BytesResource(data);
    }
}
