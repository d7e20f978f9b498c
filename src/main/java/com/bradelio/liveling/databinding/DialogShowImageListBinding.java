/*
 * Exposes the sticker image dialog's single RecyclerView as a final field, so the caller can give
 * it an adapter. The inflate overloads and bind resolve R.layout.dialog_show_image_list through
 * ViewDataBinding. DialogShowImageListBindingImpl supplies the list from its slot 1.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.liveling.R;

/**
 * Binding for R.layout.dialog_show_image_list: the grid of sticker images; no variables.
 */
public abstract class DialogShowImageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mList;

  /**
   * Takes the list view the subclass has already located; the field is final.
   */
  public DialogShowImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mList = mList;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogShowImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowImageListBinding>inflateInternal(inflater, R.layout.dialog_show_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<DialogShowImageListBinding>inflateInternal(inflater, R.layout.dialog_show_image_list, null, false, component);
  }

  public static DialogShowImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for a view already inflated from this layout.
   */
  @Deprecated
  public static DialogShowImageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShowImageListBinding)bind(component, view, R.layout.dialog_show_image_list);
  }
}
