/*
 * An abstract binding for the GIF gallery screen. It exposes the back button, the list and the
 * root container, keeps the activity as the clickListener variable, and provides inflate and bind
 * factories over R.layout.activity_my_gif_image. The concrete subclass implements setClickListener
 * and performs the view binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.gifimages.MyGifImageActivity;

/**
 * Binding for R.layout.activity_my_gif_image: a back button and the grid of made GIFs.
 */
public abstract class ActivityMyGifImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final ConstraintLayout rlRoot;

  /**
   * The back button finishes it.
   */
  @Bindable
  protected MyGifImageActivity mClickListener;

  /**
   * rlRoot comes last here even though it sits before mList in the slot order, so callers must
   * pass views in parameter order.
   */
  public ActivityMyGifImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView mList, ConstraintLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.mList = mList;
    this.rlRoot = rlRoot;
  }

  /**
   * The implementation stores the activity in mClickListener and marks the binding dirty. The back
   * button reads that field at the moment it is clicked.
   */
  public abstract void setClickListener(@Nullable MyGifImageActivity clickListener);

  @Nullable
  public MyGifImageActivity getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityMyGifImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGifImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGifImageBinding>inflateInternal(inflater, R.layout.activity_my_gif_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGifImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root, the inflated view has no parent and no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGifImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGifImageBinding>inflateInternal(inflater, R.layout.activity_my_gif_image, null, false, component);
  }

  /**
   * Expects a view inflated from this layout. DataBindingUtil returns the binding already attached
   * to it, if any.
   */
  public static ActivityMyGifImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGifImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyGifImageBinding)bind(component, view, R.layout.activity_my_gif_image);
  }
}
