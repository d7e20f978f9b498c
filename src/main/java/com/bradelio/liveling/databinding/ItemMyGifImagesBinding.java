/*
 * Gives code a typed handle on the item_my_gif_images layout through ivPhoto, a plain ImageView,
 * with static methods to wrap an already inflated view or inflate the layout. Short overloads add
 * DataBindingUtil's default component and forward to deprecated overloads. Those pass
 * R.layout.item_my_gif_images to a ViewDataBinding helper and cast the result, and
 * ItemMyGifImagesBindingImpl supplies the view.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public abstract class ItemMyGifImagesBinding extends ViewDataBinding {
  /**
   * Set once by the constructor to the view the layout tags with R.id.ivPhoto, and never
   * reassigned.
   */
  @NonNull
  public final ImageView ivPhoto;

  public ItemMyGifImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  public static ItemMyGifImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemMyGifImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout and is bound to a binding of this type.
    return (ItemMyGifImagesBinding)bind(component, view, R.layout.item_my_gif_images);
  }

  @NonNull
  public static ItemMyGifImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyGifImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemMyGifImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyGifImagesBinding)inflateInternal(inflater, R.layout.item_my_gif_images, root, attachToRoot, component);
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ItemMyGifImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root that the caller must add to a parent itself.
    return (ItemMyGifImagesBinding)inflateInternal(inflater, R.layout.item_my_gif_images, null, false, component);
  }
}
