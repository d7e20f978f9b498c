/*
 * Gives code a typed handle on the item_dialog_show_image_list layout through its ivLogo image
 * view, with static methods that either wrap an already inflated view (bind) or inflate the layout
 * (inflate). Each short overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload hands R.layout.item_dialog_show_image_list to a
 * ViewDataBinding helper and casts the returned binding to this type, with
 * ItemDialogShowImageListBindingImpl filling in the view.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.widget.QMUIRadiusImageView;
import com.bradelio.liveling.R;

public abstract class ItemDialogShowImageListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the layout tags with R.id.ivLogo, and never
   * reassigned.
   */
  @NonNull
  public final QMUIRadiusImageView ivLogo;

  public ItemDialogShowImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  public static ItemDialogShowImageListBinding bind(@NonNull View view) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemDialogShowImageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogShowImageListBinding)bind(component, view, R.layout.item_dialog_show_image_list);
  }

  @NonNull
  public static ItemDialogShowImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogShowImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the inflated tree comes back detached and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemDialogShowImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDialogShowImageListBinding)inflateInternal(inflater, R.layout.item_dialog_show_image_list, root, attachToRoot, component);
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ItemDialogShowImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDialogShowImageListBinding)inflateInternal(inflater, R.layout.item_dialog_show_image_list, null, false, component);
  }
}
