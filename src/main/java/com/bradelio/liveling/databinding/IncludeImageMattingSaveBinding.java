/*
 * Declares a one-view binding: a single TextView field, filled once by the constructor. The static
 * methods inflate or bind R.layout.include_image_matting_save and hand back the binding, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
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

import com.bradelio.liveling.R;

/**
 * Binding for R.layout.include_image_matting_save: the save button, which is also the root; no
 * variables.
 */
public abstract class IncludeImageMattingSaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView save;

  public IncludeImageMattingSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    // The same object as the binding's root view.
    this.save = save;
  }

  @NonNull
  public static IncludeImageMattingSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeImageMattingSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeImageMattingSaveBinding>inflateInternal(inflater, R.layout.include_image_matting_save, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeImageMattingSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeImageMattingSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, and attachToRoot is false.
    return ViewDataBinding.<IncludeImageMattingSaveBinding>inflateInternal(inflater, R.layout.include_image_matting_save, null, false, component);
  }

  public static IncludeImageMattingSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeImageMattingSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.include_image_matting_save.
    return (IncludeImageMattingSaveBinding)bind(component, view, R.layout.include_image_matting_save);
  }
}
