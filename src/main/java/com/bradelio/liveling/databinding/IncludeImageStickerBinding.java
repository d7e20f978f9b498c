/*
 * Gives typed access to the two views of the include_image_sticker layout, a FrameLayout and a
 * StickerView, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads call
 * ViewDataBinding with R.layout.include_image_sticker and return the typed binding. The concrete
 * subclass finds the views and passes them to the constructor.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.sticker.StickerView;
import com.bradelio.liveling.R;

public abstract class IncludeImageStickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stickerFrame;

  @NonNull
  public final StickerView stickerView;

  /**
   * Stores the views it is given as final fields and forwards _localFieldCount, the number of
   * observed fields, to ViewDataBinding.
   */
  public IncludeImageStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout stickerFrame, StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerFrame = stickerFrame;
    this.stickerView = stickerView;
  }

  @NonNull
  public static IncludeImageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeImageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<IncludeImageStickerBinding>inflateInternal(inflater, R.layout.include_image_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeImageStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeImageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached and has no parent
    // layout parameters; the caller must add it to a hierarchy.
    return ViewDataBinding.<IncludeImageStickerBinding>inflateInternal(inflater, R.layout.include_image_sticker, null, false, component);
  }

  public static IncludeImageStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeImageStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast to this type.
    return (IncludeImageStickerBinding)bind(component, view, R.layout.include_image_sticker);
  }
}
