/*
 * Gives typed access to four views of the dialog_show_video_speed layout: cancel and submit text
 * buttons, a LinearLayout row and a SeekBar. It has no layout variables, so it holds only view
 * references. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.dialog_show_video_speed and casts the result to this type.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public abstract class DialogShowVideoSpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final SeekBar sbSize;

  /**
   * Views are stored in parameter order, so a subclass must pass cancel, submit, the row and then
   * the seek bar.
   */
  public DialogShowVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSubmit, LinearLayout llColor, SeekBar sbSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.llColor = llColor;
    this.sbSize = sbSize;
  }

  @NonNull
  public static DialogShowVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component-only overload, which inflates with a null root and attachToRoot false, so
    // the caller attaches the result itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShowVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true, the tree
    // is added to root.
    return ViewDataBinding.<DialogShowVideoSpeedBinding>inflateInternal(inflater, R.layout.dialog_show_video_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShowVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowVideoSpeedBinding>inflateInternal(inflater, R.layout.dialog_show_video_speed, null, false, component);
  }

  public static DialogShowVideoSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowVideoSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from dialog_show_video_speed instead of inflating a new
    // one.
    return (DialogShowVideoSpeedBinding)bind(component, view, R.layout.dialog_show_video_speed);
  }
}
