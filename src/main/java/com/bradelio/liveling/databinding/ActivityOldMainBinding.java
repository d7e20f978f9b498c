/*
 * An abstract binding for the activity_old_main layout, reduced to the inflate and bind factories.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_old_main.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.activity_old_main; it exposes no views and has no variables.
 */
public abstract class ActivityOldMainBinding extends ViewDataBinding {
  /**
   * Called by the implementing subclass. _localFieldCount is the number of observable fields it
   * watches, which is 0 in ActivityOldMainBindingImpl.
   */
  public ActivityOldMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOldMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOldMainBinding>inflateInternal(inflater, R.layout.activity_old_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOldMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<ActivityOldMainBinding>inflateInternal(inflater, R.layout.activity_old_main, null, false, component);
  }

  public static ActivityOldMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOldMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_old_main. DataBindingUtil returns its
    // existing binding when there is one.
    return (ActivityOldMainBinding)bind(component, view, R.layout.activity_old_main);
  }
}
