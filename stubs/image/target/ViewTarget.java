// Stand-in for the base that the Glide target copies in image/target extend but the first commit lacks (Glide's
// ViewTarget, here over this copy's Target, so the served one does not fit): it holds the view and reports the
// view's current size, or Target#SIZE_ORIGINAL (Integer.MIN_VALUE) for a side not laid out yet.
package image.target;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SizeReadyCallback;

public abstract class ViewTarget<T extends View, Z> extends DeprecatedBaseTarget<Z> {
    protected final T view;

    public ViewTarget(@NonNull T view) {
        this.view = view;
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // Answers at once, padding included; Glide's ViewTarget subtracts padding and waits for
        // layout.
        int w = view.getWidth(), h = view.getHeight();
        cb.onSizeReady(w > 0 ? w : Integer.MIN_VALUE, h > 0 ? h : Integer.MIN_VALUE);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) { }
}
