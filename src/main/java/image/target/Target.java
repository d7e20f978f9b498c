/*
 * Glide-style target contract that combines lifecycle callbacks with load events, size negotiation
 * through SizeReadyCallback and storage of the current request.
 */
package image.target;

import com.bumptech.glide.request.target.SizeReadyCallback;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;

public interface Target<R> extends LifecycleListener {

    void onLoadStarted(@Nullable Drawable placeholderDrawable);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    /**
     * Takes Object rather than R, so each implementation casts the resource itself.
     */
    void onResourceReady(@NonNull Object resource);

    void onLoadCleared(@Nullable Drawable placeholderDrawable);

    void getSize(@NonNull SizeReadyCallback cb);

    void removeCallback(@NonNull SizeReadyCallback cb);

    void setRequest(@Nullable Request request);

    @Nullable
    Request getRequest();
}
