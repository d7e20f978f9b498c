/*
 * Adds fixed dimensions chosen at construction and reports them synchronously from getSize.
 */
package image.target;

import com.bumptech.glide.request.target.SizeReadyCallback;
import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;

@Deprecated
public abstract class DeprecatedSizedTarget<Z> extends DeprecatedBaseTarget<Z> {
    public final int width, height;

    public DeprecatedSizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        int w = width, h = height;
        // Dimensions are validated only here, not in the constructor, so a target built with width
        // 0 fails with this exception on its first size request.
        if (!Util.isValidDimensions(w, h)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                    + " but given width: " + w + " and height: " + h
                    + ", either provide dimensions in the constructor or call override()");
        }
        cb.onSizeReady(w, h);
    }

    /**
     * There is nothing to remove, because the callback is answered at once and never stored.
     */
    @Override
    public final void removeCallback(@NonNull SizeReadyCallback cb) { }
}
