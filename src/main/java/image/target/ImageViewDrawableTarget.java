/*
 * Image view target that casts each resource to Drawable and sets it on the view; a null resource
 * from a clearing path clears the image.
 */
package image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class ImageViewDrawableTarget extends ImageViewTarget {
    public ImageViewDrawableTarget(ImageView v) { super(v); }

    @Override
    public void setResource(@Nullable Object resource) {
        Drawable d = (Drawable) resource;
        ((ImageView) this.view).setImageDrawable(d);
    }
}
