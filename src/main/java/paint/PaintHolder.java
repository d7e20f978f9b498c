/*
 * Bundles an anti-aliased Paint with a bounds Rect, an alpha value and an optional cached Bitmap.
 */
package paint;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaintHolder {
    @NotNull
    public final Rect bounds = new Rect();
    @NotNull
    public final Paint paint;
    @IntRange(from = 0, to = 255)
    public int alpha = 225;
    @Nullable
    public Bitmap cachedBitmap;

    public PaintHolder() {
        Paint tPaint = new Paint();
        tPaint.setAntiAlias(true);
        // Alpha is copied into the paint only here; later changes to the field don't reach the
        // paint on their own.
        tPaint.setAlpha(alpha);
        paint = tPaint;
    }

}
