package com.welsalia.kjzl.photocrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

/**
 * Binding for R.layout.activity_crop (the grid cut-out screen); it declares no variables, so it only
 * holds the add-image button.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImage;

  public ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
