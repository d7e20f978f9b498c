/*
 * Exposes the single CirclePercentBar view of the dialog_show_circle_percent_bar layout as a final
 * field, with no bindable variables. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal for that layout, and the three- and one-argument forms first
 * fill in the default binding component. The bind method wraps a view already inflated from that
 * layout.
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
import com.bradelio.liveling.widget.CirclePercentBar;

public abstract class DialogShowCirclePercentBarBinding extends ViewDataBinding {
  @NonNull
  public final CirclePercentBar circleBar;

  /**
   * The bar is stored once here and never reassigned.
   */
  public DialogShowCirclePercentBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CirclePercentBar circleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBar = circleBar;
  }

  @NonNull
  public static DialogShowCirclePercentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowCirclePercentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowCirclePercentBarBinding>inflateInternal(inflater, R.layout.dialog_show_circle_percent_bar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowCirclePercentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowCirclePercentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, for the caller to attach or
    // set as content.
    return ViewDataBinding.<DialogShowCirclePercentBarBinding>inflateInternal(inflater, R.layout.dialog_show_circle_percent_bar, null, false, component);
  }

  public static DialogShowCirclePercentBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component, while the one-argument bind passes
   * DataBindingUtil's default instead.
   */
  @Deprecated
  public static DialogShowCirclePercentBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogShowCirclePercentBarBinding)bind(component, view, R.layout.dialog_show_circle_percent_bar);
  }
}
