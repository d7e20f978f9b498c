/*
 * Exposes the three text buttons of the image type dialog as final fields, so the caller can
 * attach click handling. Every inflate overload and bind resolve R.layout.dialog_show_image_type
 * through ViewDataBinding, whose concrete binding supplies the three views.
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
 * Binding for R.layout.dialog_show_image_type: choose all images or my GIFs, or cancel; no
 * variables.
 */
public abstract class DialogShowImageTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMyAllImages;

  @NonNull
  public final TextView btnMyGif;

  /**
   * All three arguments are TextViews, so the compiler cannot catch them passed in the wrong
   * order. The concrete binding must keep cancel, all images and GIF in that order.
   */
  public DialogShowImageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnMyAllImages, TextView btnMyGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnMyAllImages = btnMyAllImages;
    this.btnMyGif = btnMyGif;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogShowImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowImageTypeBinding>inflateInternal(inflater, R.layout.dialog_show_image_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, or null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<DialogShowImageTypeBinding>inflateInternal(inflater, R.layout.dialog_show_image_type, null, false, component);
  }

  public static DialogShowImageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for a view already inflated from dialog_show_image_type.
   */
  @Deprecated
  public static DialogShowImageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShowImageTypeBinding)bind(component, view, R.layout.dialog_show_image_type);
  }
}
