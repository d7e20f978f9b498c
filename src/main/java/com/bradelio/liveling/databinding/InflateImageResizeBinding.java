/*
 * Exposes the resize panel's input views (two text fields, a checkbox and a radio group) along
 * with the ResizeViewModel they are bound to, and creates instances from the inflate_image_resize
 * layout. Every static factory ends in ViewDataBinding.inflateInternal or bind with that one
 * layout id. The concrete subclass supplies setVm and the rebinding logic.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.processing.ResizeViewModel;

public abstract class InflateImageResizeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editHeight;

  @NonNull
  public final EditText editWidth;

  @NonNull
  public final CheckBox keepRatio;

  @NonNull
  public final RadioGroup radioGroupRatio;

  @Bindable
  protected ResizeViewModel mVm;

  /**
   * The views arrive already located by the subclass constructor, and _localFieldCount tells the
   * base class how many LiveData observer slots to reserve.
   */
  public InflateImageResizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editHeight, EditText editWidth, CheckBox keepRatio, RadioGroup radioGroupRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editHeight = editHeight;
    this.editWidth = editWidth;
    this.keepRatio = keepRatio;
    this.radioGroupRatio = radioGroupRatio;
  }

  /**
   * The shown implementation stores the model in mVm and schedules a rebind, so the views follow
   * its LiveData fields from then on.
   */
  public abstract void setVm(@Nullable ResizeViewModel vm);

  @Nullable
  public ResizeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InflateImageResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies whatever component was registered app-wide,
    // or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InflateImageResizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateImageResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateImageResizeBinding>inflateInternal(inflater, R.layout.inflate_image_resize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InflateImageResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<InflateImageResizeBinding>inflateInternal(inflater, R.layout.inflate_image_resize, null, false, component);
  }

  public static InflateImageResizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateImageResizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view was inflated from inflate_image_resize.
    return (InflateImageResizeBinding)bind(component, view, R.layout.inflate_image_resize);
  }
}
