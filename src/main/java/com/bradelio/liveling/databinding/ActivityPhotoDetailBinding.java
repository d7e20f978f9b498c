/*
 * Declares the typed handle for the photo detail screen: four views the activity reaches directly,
 * plus one bound variable, the PhotoDetailActivity that click handling reads. Every inflate
 * overload and bind ends in ViewDataBinding's lookup for R.layout.activity_photo_detail, which
 * yields the concrete ActivityPhotoDetailBindingImpl. Callers then pass the activity to
 * setClickListener so the back and more buttons have a target.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.gifimages.PhotoDetailActivity;

/**
 * Binding for R.layout.activity_photo_detail: the photo, a back button and a more button that
 * opens the share / delete sheet.
 */
public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ConstraintLayout rlRoot;

  /**
   * Held here but read only by the subclass when a click fires; it is null until setClickListener
   * runs.
   */
  @Bindable
  protected PhotoDetailActivity mClickListener;

  /**
   * The subclass calls this with views it has already located in the inflated tree; the fields are
   * final, so they cannot be swapped later.
   */
  public ActivityPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnMore, ImageView ivPhoto, ConstraintLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.ivPhoto = ivPhoto;
    this.rlRoot = rlRoot;
  }

  /**
   * The subclass implements this; it also marks the binding dirty and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable PhotoDetailActivity clickListener);

  @Nullable
  public PhotoDetailActivity getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null when none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_photo_detail, null, false, component);
  }

  public static ActivityPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_photo_detail; the result is cast to this
    // type.
    return (ActivityPhotoDetailBinding)bind(component, view, R.layout.activity_photo_detail);
  }
}
