/*
 * Declares the binding for inflate_image_crop: four EditText fields for x, y, width and height,
 * and one bindable variable vm of type CropViewModel. setVm is abstract, so the concrete subclass
 * must store the model and schedule any rebind; getVm returns the stored field. The static inflate
 * and bind overloads follow the same pattern as the other bindings. The versions without a
 * component fetch DataBindingUtil's default component and forward to the ones that call
 * ViewDataBinding with R.layout.inflate_image_crop.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.processing.CropViewModel;

public abstract class InflateImageCropBinding extends ViewDataBinding {
  /**
   * The four edit fields are final references set once in the constructor; their contents are not
   * read here.
   */
  @NonNull
  public final EditText editHeight;

  @NonNull
  public final EditText editWidth;

  @NonNull
  public final EditText editX;

  @NonNull
  public final EditText editY;

  /**
   * Protected so the subclass can write it in setVm and read it while binding; it stays null until
   * setVm is called.
   */
  @Bindable
  protected CropViewModel mVm;

  /**
   * Parameters arrive in alphabetical order (height, width, x, y), which the subclass must follow
   * when passing its views.
   */
  public InflateImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editHeight, EditText editWidth, EditText editX, EditText editY) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editHeight = editHeight;
    this.editWidth = editWidth;
    this.editX = editX;
    this.editY = editY;
  }

  /**
   * Calling setVm with null is allowed by the annotation; getVm then returns null.
   */
  public abstract void setVm(@Nullable CropViewModel vm);

  @Nullable
  public CropViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InflateImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InflateImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<InflateImageCropBinding>inflateInternal(inflater, R.layout.inflate_image_crop, root, attachToRoot, component);
  }

  @NonNull
  public static InflateImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InflateImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is returned detached, with no parent layout parameters.
    return ViewDataBinding.<InflateImageCropBinding>inflateInternal(inflater, R.layout.inflate_image_crop, null, false, component);
  }

  public static InflateImageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateImageCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind returns a general ViewDataBinding for the layout id.
    return (InflateImageCropBinding)bind(component, view, R.layout.inflate_image_crop);
  }
}
