/*
 * Gives code a typed handle on the item_images layout through its ivPhoto view, with static
 * methods to wrap an already inflated view or inflate the layout. Short overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads. Those pass
 * R.layout.item_images to a ViewDataBinding helper and cast the result to this type, and
 * ItemImagesBindingImpl supplies the view.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemImagesBinding extends ViewDataBinding {
  /**
   * Never null and fixed at construction; it is the view the layout tags with R.id.ivPhoto.
   */
  @NonNull
  public final QMUIRadiusImageView ivPhoto;

  public ItemImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  public static ItemImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImagesBinding)bind(component, view, R.layout.item_images);
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemImagesBinding)inflateInternal(inflater, R.layout.item_images, root, attachToRoot, component);
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return (ItemImagesBinding)inflateInternal(inflater, R.layout.item_images, null, false, component);
  }
}
