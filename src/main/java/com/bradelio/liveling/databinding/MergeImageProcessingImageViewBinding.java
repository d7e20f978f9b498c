/*
 * Declares the typed binding for the merge_image_processing_image_view layout: one ImageView,
 * addImage, and two bindable variables, an ImageProcessingViewModel and a click listener. Every
 * static inflate and bind overload passes that layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The shorter overloads fill in DataBindingUtil's default component. Getters
 * read the protected fields directly, while the setters are abstract so the concrete subclass can
 * store the value, flag it dirty and schedule a rebind.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.base.ImageProcessingViewModel;

public abstract class MergeImageProcessingImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  /**
   * Read by getVm; only the subclass setter writes it and marks it for the next executeBindings
   * pass.
   */
  @Bindable
  protected ImageProcessingViewModel mVm;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the view model's image path LiveData.
   */
  public MergeImageProcessingImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
  }

  @NonNull
  public static MergeImageProcessingImageViewBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeImageProcessingImageViewBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot false the inflated view is not added to root, though root can still supply
    // layout parameters for it.
    return ViewDataBinding.<MergeImageProcessingImageViewBinding>inflateInternal(inflater, R.layout.merge_image_processing_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static MergeImageProcessingImageViewBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeImageProcessingImageViewBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Inflates with no parent, so the caller must attach the returned binding's root view itself.
    return ViewDataBinding.<MergeImageProcessingImageViewBinding>inflateInternal(inflater, R.layout.merge_image_processing_image_view, null, false, component);
  }

  public static MergeImageProcessingImageViewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeImageProcessingImageViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the view having been inflated from merge_image_processing_image_view,
    // since bind resolves the binding class from that layout id.
    return (MergeImageProcessingImageViewBinding)bind(component, view, R.layout.merge_image_processing_image_view);
  }

  @Nullable
  public ImageProcessingViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ImageProcessingViewModel vm);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
