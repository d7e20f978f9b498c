/*
 * Exposes the colour grid dialog's list and its cancel and submit buttons as final fields for the
 * caller to wire. Every inflate overload and bind resolve R.layout.dialog_show_color_panel through
 * ViewDataBinding. DialogShowColorPanelBindingImpl fills the three fields from its slots 1 to 3.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.liveling.R;

/**
 * Binding for R.layout.dialog_show_color_panel: the colour grid with cancel and submit; no
 * variables.
 */
public abstract class DialogShowColorPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order matches slots 1 to 3. The two TextViews share a type, so the compiler would not
   * catch them being swapped.
   */
  public DialogShowColorPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSubmit, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for its layout parameters.
   */
  @NonNull
  public static DialogShowColorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowColorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowColorPanelBinding>inflateInternal(inflater, R.layout.dialog_show_color_panel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowColorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowColorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<DialogShowColorPanelBinding>inflateInternal(inflater, R.layout.dialog_show_color_panel, null, false, component);
  }

  public static DialogShowColorPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for an already inflated view of this layout.
   */
  @Deprecated
  public static DialogShowColorPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShowColorPanelBinding)bind(component, view, R.layout.dialog_show_color_panel);
  }
}
