/*
 * Declares the typed handle for the activity_base_image_processing layout. It holds the five views
 * reached by id, plus the click listener and ImageProcessingViewModel variables whose setters a
 * concrete subclass implements. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with the same layout resource. When no component is
 * given, DataBindingUtil's default component is used, and callers always get this abstract type
 * back.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.base.ImageProcessingViewModel;

public abstract class ActivityBaseImageProcessingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout attachLayout;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout startMake;

  @NonNull
  public final TextView startMakeText;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ImageProcessingViewModel mVm;

  /**
   * Only stores the view references; _localFieldCount tells the superclass how many observable
   * slots (such as LiveData) the subclass will register.
   */
  public ActivityBaseImageProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout attachLayout, ConstraintLayout previewLayout, Space space,
      LinearLayout startMake, TextView startMakeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachLayout = attachLayout;
    this.previewLayout = previewLayout;
    this.space = space;
    this.startMake = startMake;
    this.startMakeText = startMakeText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns whatever the last setClickListener call stored, or null before any call; reading it
   * does not request a rebind.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setVm(@Nullable ImageProcessingViewModel vm);

  @Nullable
  public ImageProcessingViewModel getVm() {
    return mVm;
  }

  /**
   * Shortest overload; it routes through the component-taking variant below with DataBindingUtil's
   * default component.
   */
  @NonNull
  public static ActivityBaseImageProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseImageProcessingBinding>inflateInternal(inflater, R.layout.activity_base_image_processing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no container
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseImageProcessingBinding>inflateInternal(inflater, R.layout.activity_base_image_processing, null, false, component);
  }

  public static ActivityBaseImageProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast holds only when view is the root of an
   * activity_base_image_processing hierarchy.
   */
  @Deprecated
  public static ActivityBaseImageProcessingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBaseImageProcessingBinding)bind(component, view, R.layout.activity_base_image_processing);
  }
}
