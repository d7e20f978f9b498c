/*
 * Typed view handle for the item_color layout, whose single exposed view, llRoot, is the root
 * QMUILinearLayout. It has no bindable variables. The inflate overloads pass the item_color layout
 * id to the library's inflateInternal, with the no-component forms supplying the DataBindingUtil
 * default component, and bind wraps an existing view.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout llRoot;

  /**
   * llRoot is the layout's root view itself, taken from slot 0 by the subclass.
   */
  public ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated item is added to that parent; otherwise it
    // is returned unattached.
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.item_color, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.item_color, null, false, component);
  }

  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_color.
    return (ItemColorBinding)bind(component, view, com.bradelio.liveling.R.layout.item_color);
  }
}
