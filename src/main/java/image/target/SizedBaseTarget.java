/*
 * Abstract target that always asks for Integer.MIN_VALUE in both dimensions, the value of Glide's
 * Target.SIZE_ORIGINAL, so loads use the source's own size. It stores the request and makes every
 * lifecycle, load-start and clear callback a final no-op. Only onResourceReady and onLoadFailed
 * are left to subclasses.
 */
package image.target;

import com.bumptech.glide.request.target.SizeReadyCallback;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

public abstract class SizedBaseTarget<T> implements Target<T> {
    public final int width;
    public final int height;
    @Nullable
    public Request request;

    public SizedBaseTarget() {
        // Checks the fixed size with the same rule that DeprecatedSizedTarget applies in getSize,
        // but does so at construction.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                    + " but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        // Answers synchronously, so no callback is kept and removeCallback has nothing to do.
        cb.onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(@NonNull SizeReadyCallback cb) { }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholderDrawable) { }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholderDrawable) { }

    @Nullable
    @Override
    public final Request getRequest() { return request; }

    @Override
    public final void setRequest(@Nullable Request request) { this.request = request; }

    @Override
    public final void onDestroy() { }

    @Override
    public final void onStart() { }

    @Override
    public final void onStop() { }
}
