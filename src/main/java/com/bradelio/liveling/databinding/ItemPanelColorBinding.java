/*
 * Gives code a typed handle on the item_panel_color layout through llRoot, with static methods to
 * wrap an already inflated view or inflate the layout. Short overloads supply DataBindingUtil's
 * default component and forward to deprecated overloads, which pass R.layout.item_panel_color to a
 * ViewDataBinding helper and cast the result to this type.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class ItemPanelColorBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout llRoot;

  public ItemPanelColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public static ItemPanelColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPanelColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPanelColorBinding)bind(component, view, R.layout.item_panel_color);
  }

  @NonNull
  public static ItemPanelColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPanelColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root returns the tree detached; with a non-null root and attachToRoot true, the tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemPanelColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPanelColorBinding)inflateInternal(inflater, R.layout.item_panel_color, root, attachToRoot, component);
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ItemPanelColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return (ItemPanelColorBinding)inflateInternal(inflater, R.layout.item_panel_color, null, false, component);
  }
}
