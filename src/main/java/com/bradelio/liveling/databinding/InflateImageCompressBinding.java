/*
 * Holds typed references to the views of the inflate_image_compress layout: a quality label, two
 * RadioGroups and eight RadioButtons for quality levels and output formats. The layout declares no
 * bindable variables, so this class offers only view references and factories. The concrete
 * subclass finds the views and passes them in; the static inflate and bind overloads create or
 * attach the binding. The versions without a component fetch DataBindingUtil's default component
 * and forward to the ones that call ViewDataBinding with R.layout.inflate_image_compress.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public abstract class InflateImageCompressBinding extends ViewDataBinding {
  /**
   * radioGroupFormat and radioGroupQuality are separate RadioGroup instances.
   */
  @NonNull
  public final RadioGroup radioGroupFormat;

  @NonNull
  public final RadioGroup radioGroupQuality;

  /**
   * Quality buttons: low, middle, high and high max; the names say nothing more about their
   * values.
   */
  @NonNull
  public final RadioButton radioHigh;

  @NonNull
  public final RadioButton radioHighMax;

  /**
   * Format buttons: origin, jpg, png and webp.
   */
  @NonNull
  public final RadioButton radioJpg;

  @NonNull
  public final RadioButton radioLow;

  @NonNull
  public final RadioButton radioMiddle;

  @NonNull
  public final RadioButton radioOrigin;

  @NonNull
  public final RadioButton radioPng;

  @NonNull
  public final RadioButton radioWebp;

  /**
   * Label view of the quality section; this class never writes to it.
   */
  @NonNull
  public final TextView textQuality;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, so the subclass must
   * pass its array slots in this exact order.
   */
  public InflateImageCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroupFormat, RadioGroup radioGroupQuality, RadioButton radioHigh,
      RadioButton radioHighMax, RadioButton radioJpg, RadioButton radioLow, RadioButton radioMiddle,
      RadioButton radioOrigin, RadioButton radioPng, RadioButton radioWebp, TextView textQuality) {
    // _localFieldCount goes to ViewDataBinding, and every assignment below is a plain copy of a
    // reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupFormat = radioGroupFormat;
    this.radioGroupQuality = radioGroupQuality;
    this.radioHigh = radioHigh;
    this.radioHighMax = radioHighMax;
    this.radioJpg = radioJpg;
    this.radioLow = radioLow;
    this.radioMiddle = radioMiddle;
    this.radioOrigin = radioOrigin;
    this.radioPng = radioPng;
    this.radioWebp = radioWebp;
    this.textQuality = textQuality;
  }

  @NonNull
  public static InflateImageCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InflateImageCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false keeps it detached and uses root only
    // for layout parameters.
    return ViewDataBinding.<InflateImageCompressBinding>inflateInternal(inflater, R.layout.inflate_image_compress, root, attachToRoot, component);
  }

  @NonNull
  public static InflateImageCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InflateImageCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller gets a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<InflateImageCompressBinding>inflateInternal(inflater, R.layout.inflate_image_compress, null, false, component);
  }

  public static InflateImageCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateImageCompressBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind is typed to ViewDataBinding and looked up by layout id.
    return (InflateImageCompressBinding)bind(component, view, R.layout.inflate_image_compress);
  }
}
