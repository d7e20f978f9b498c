/*
 * Declares the binding for the item_vip_scroller layout, which holds one Pair of label text and
 * drawable in mItem. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). setItem is abstract, so the generated subclass
 * decides how a new pair reaches the views.
 */
package com.bradelio.liveling.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Pair;

public abstract class ItemVipScrollerBinding extends ViewDataBinding {


  // variables
  @Bindable

  protected Pair<String, Drawable> mItem;

  public ItemVipScrollerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super((Object) _bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Pair<String, Drawable> item);

  @Nullable

  public Pair<String, Drawable> getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVipScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the returned root view is not added to
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies the layout params, and attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.<ItemVipScrollerBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.item_vip_scroller, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVipScrollerBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.item_vip_scroller, null, false, component);
  }

  public static ItemVipScrollerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipScrollerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_vip_scroller, since bind looks up
    // the binding class for that layout id.
    return (ItemVipScrollerBinding)bind(component, view, com.bradelio.liveling.R.layout.item_vip_scroller);
  }
}
