/*
 * Declares the typed handle for the preview screen: the save and share rows as fields, plus two
 * bound variables, a click listener and an image path string. Every inflate overload and bind
 * resolve R.layout.activity_preview through ViewDataBinding, and the two abstract setters are left
 * to the concrete subclass.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

/**
 * Binding for R.layout.activity_preview: the image at imagePath, and the save and share buttons
 * that share one click listener.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout save;

  @NonNull
  public final LinearLayout share;

  /**
   * Stays null until a caller sets it; the getter returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Null until setImagePath runs; the getter returns the stored string unchanged.
   */
  @Bindable
  protected String mImagePath;

  /**
   * Only the two rows are taken as constructor views, so no other view of the layout is exposed as
   * a field.
   */
  public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout save, LinearLayout share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.save = save;
    this.share = share;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
