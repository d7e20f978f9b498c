/*
 * Abstract target that keeps the request given to setRequest and returns it from getRequest. Its
 * load-start, failure and lifecycle callbacks are empty, and onDestroy is final. Size, resource
 * and clear handling are left to subclasses.
 */
package image.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;

@Deprecated
public abstract class DeprecatedBaseTarget<Z> implements Target<Z> {
    public Request request;

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) { }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholderDrawable) { }

    @Override
    public void setRequest(@Nullable Request request) { this.request = request; }

    @Nullable
    @Override
    public Request getRequest() { return request; }

    @Override
    public final void onDestroy() { }

    @Override
    public void onStart() { }

    @Override
    public void onStop() { }
}
