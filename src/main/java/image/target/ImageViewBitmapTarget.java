/*
 * Image view target that casts each delivered resource to Bitmap and sets it on the view; a null
 * resource passes through the cast.
 */
package image.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewBitmapTarget extends ImageViewTarget {
    public ImageViewBitmapTarget(ImageView v) { super(v); }

    @Override
    public void setResource(Object resource) {
        Bitmap b = (Bitmap) resource;
        ((ImageView) this.view).setImageBitmap(b);
    }
}
