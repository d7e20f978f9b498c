/*
 * Exposes the scale panel's views (a ratio radio group, a QMUISlider, a format radio group, four
 * RadioButtons and a ratio TextView) plus two bound variables: a RatioScaleActivity page and an
 * ImageProcessingViewModel. Every static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or bind with the inflate_image_scale layout. The subclass
 * supplies setPage, setVm and the update logic.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.base.ImageProcessingViewModel;
import com.bradelio.liveling.module.processing.RatioScaleActivity;
import com.qmuiteam.qmui.widget.QMUISlider;

public abstract class InflateImageScaleBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroupFormat;

  @NonNull
  public final RadioGroup radioGroupRatio;

  @NonNull
  public final RadioButton radioJpg;

  @NonNull
  public final RadioButton radioOrigin;

  @NonNull
  public final RadioButton radioPng;

  @NonNull
  public final RadioButton radioWebp;

  @NonNull
  public final QMUISlider slider;

  @NonNull
  public final TextView textRatio;

  /**
   * Filled only through setPage and setVm in the subclass, so both getters return null until those
   * are called.
   */
  @Bindable
  protected RatioScaleActivity mPage;

  @Bindable
  protected ImageProcessingViewModel mVm;

  /**
   * Receives views already located by the subclass; _localFieldCount sets how many LiveData
   * observer slots the base class reserves.
   */
  public InflateImageScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroupFormat, RadioGroup radioGroupRatio, RadioButton radioJpg,
      RadioButton radioOrigin, RadioButton radioPng, RadioButton radioWebp, QMUISlider slider,
      TextView textRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupFormat = radioGroupFormat;
    this.radioGroupRatio = radioGroupRatio;
    this.radioJpg = radioJpg;
    this.radioOrigin = radioOrigin;
    this.radioPng = radioPng;
    this.radioWebp = radioWebp;
    this.slider = slider;
    this.textRatio = textRatio;
  }

  /**
   * The shown implementation reads the page's progress LiveData to fill the ratio percentage text.
   */
  public abstract void setPage(@Nullable RatioScaleActivity page);

  @Nullable
  public RatioScaleActivity getPage() {
    return mPage;
  }

  /**
   * The model's image path decides whether the ratio group and the slider are enabled.
   */
  public abstract void setVm(@Nullable ImageProcessingViewModel vm);

  @Nullable
  public ImageProcessingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InflateImageScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the app-wide component, or null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InflateImageScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateImageScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateImageScaleBinding>inflateInternal(inflater, R.layout.inflate_image_scale, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InflateImageScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // attach binding.getRoot() itself.
    return ViewDataBinding.<InflateImageScaleBinding>inflateInternal(inflater, R.layout.inflate_image_scale, null, false, component);
  }

  public static InflateImageScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateImageScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view was inflated from inflate_image_scale.
    return (InflateImageScaleBinding)bind(component, view, R.layout.inflate_image_scale);
  }
}
