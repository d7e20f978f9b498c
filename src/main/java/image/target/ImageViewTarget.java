/*
 * Drives an ImageView through a load. Placeholders and error drawables go straight onto the view,
 * and a loaded resource goes to the subclass's setResource. An Animatable resource is started and
 * kept, so onStart and onStop can resume and pause it with the lifecycle.
 */
package image.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {

    @Nullable
    public Animatable animatable;

    public ImageViewTarget(ImageView view) { super(view); }

    @Override
    public final void onStart() {
        if (animatable != null) animatable.start();
    }

    @Override
    public final void onStop() {
        if (animatable != null) animatable.stop();
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder) {
        // Clearing the old resource and animatable first keeps onStart from restarting an
        // animation that is no longer shown.
        setResource(null);
        animatable = null;
        view.setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // Only this path stops the animation before dropping it; the start and clear paths just
        // drop the reference.
        if (animatable != null) animatable.stop();
        setResource(null);
        animatable = null;
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        setResource((Z) resource);
        if (resource instanceof Animatable) {
            (this.animatable = (Animatable) resource).start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        setResource(null);
        animatable = null;
        view.setImageDrawable(placeholder);
    }

    public abstract void setResource(@Nullable Z resource);
}
