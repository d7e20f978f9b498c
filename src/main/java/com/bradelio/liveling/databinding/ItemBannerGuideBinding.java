/*
 * Typed view handle for the item_banner_guide layout, holding its ImageView and title TextView,
 * with no bindable variables. Every inflate overload ends in the library's inflateInternal with
 * that layout id. The shorter overloads supply the DataBindingUtil default component, and the
 * one-argument form also uses no parent. bind wraps an already-inflated view of the layout in the
 * same handle.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * image and title come from the subclass's id-mapped slots 1 and 2; the field count is 0 because
   * nothing is observed.
   */
  public ItemBannerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemBannerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated item is added to that parent; otherwise it
    // is returned unattached.
    return ViewDataBinding.<ItemBannerGuideBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.item_banner_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerGuideBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.item_banner_guide, null, false, component);
  }

  public static ItemBannerGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_banner_guide and throws ClassCastException
    // otherwise.
    return (ItemBannerGuideBinding)bind(component, view, com.bradelio.liveling.R.layout.item_banner_guide);
  }
}
