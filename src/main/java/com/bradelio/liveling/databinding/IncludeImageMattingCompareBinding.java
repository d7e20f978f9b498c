/*
 * Declares the binding for the matting compare overlay: a compare TextView and a right ImageView,
 * both set once in the constructor. No variables exist, so callers inflate or bind with the static
 * methods and then drive the two views themselves.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

/**
 * Binding for R.layout.include_image_matting_compare: the result image over the preview and the
 * press-to-compare button; no variables.
 */
public abstract class IncludeImageMattingCompareBinding extends ViewDataBinding {
  @NonNull
  public final TextView compare;

  /**
   * The ImageView with id R.id.right, kept under that name.
   */
  @NonNull
  public final ImageView right;

  public IncludeImageMattingCompareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView compare, ImageView right) {
    // The concrete subclass passes 0 here, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.compare = compare;
    this.right = right;
  }

  @NonNull
  public static IncludeImageMattingCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeImageMattingCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeImageMattingCompareBinding>inflateInternal(inflater, R.layout.include_image_matting_compare, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeImageMattingCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeImageMattingCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the root, leaving its placement to the caller.
    return ViewDataBinding.<IncludeImageMattingCompareBinding>inflateInternal(inflater, R.layout.include_image_matting_compare, null, false, component);
  }

  public static IncludeImageMattingCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeImageMattingCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must come from R.layout.include_image_matting_compare.
    return (IncludeImageMattingCompareBinding)bind(component, view, R.layout.include_image_matting_compare);
  }
}
