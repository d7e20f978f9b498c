/*
 * Typed view handle for the inflate_image_webpage_convert layout. It exposes the format RadioGroup
 * and its four RadioButtons (origin, JPG, PNG, WebP) as final fields, plus one bindable
 * WebpageConvertViewModel. The inflate overloads without a component argument delegate to the
 * deprecated ones using the DataBindingUtil default component, and those pass the layout id to the
 * library's inflateInternal. bind casts the library's result for an existing view, and the
 * subclass implements setVm and fills the mVm field that getVm returns.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.module.processing.WebpageConvertViewModel;

public abstract class InflateImageWebpageConvertBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroupFormat;

  @NonNull
  public final RadioButton radioJpg;

  @NonNull
  public final RadioButton radioOrigin;

  @NonNull
  public final RadioButton radioPng;

  @NonNull
  public final RadioButton radioWebp;

  /**
   * Set only through the subclass's setVm; stays null until a model is supplied.
   */
  @Bindable
  protected WebpageConvertViewModel mVm;

  /**
   * The parameter order is group, jpg, origin, png, webp, and the subclass's slot casts must
   * follow that order.
   */
  public InflateImageWebpageConvertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroupFormat, RadioButton radioJpg,
      RadioButton radioOrigin, RadioButton radioPng, RadioButton radioWebp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupFormat = radioGroupFormat;
    this.radioJpg = radioJpg;
    this.radioOrigin = radioOrigin;
    this.radioPng = radioPng;
    this.radioWebp = radioWebp;
  }

  public abstract void setVm(@Nullable WebpageConvertViewModel vm);

  @Nullable
  public WebpageConvertViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InflateImageWebpageConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InflateImageWebpageConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateImageWebpageConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives an unattached hierarchy; with a root and true, the
    // inflated view is added to that root.
    return ViewDataBinding.<InflateImageWebpageConvertBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.inflate_image_webpage_convert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InflateImageWebpageConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false.
    return ViewDataBinding.<InflateImageWebpageConvertBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.inflate_image_webpage_convert, null, false, component);
  }

  public static InflateImageWebpageConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateImageWebpageConvertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view came from a layout mapped to a different binding
    // class.
    return (InflateImageWebpageConvertBinding)bind(component, view, com.bradelio.liveling.R.layout.inflate_image_webpage_convert);
  }
}
