/*
 * Declares the binding for the merge_image_processing_image_crop layout, whose one named view is
 * the CropImageView exposed as addImage. It carries a click listener and an
 * ImageProcessingViewModel as variables, with abstract setters left to the generated subclass. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind for that
 * layout. They use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.bradelio.liveling.module.base.ImageProcessingViewModel;

public abstract class MergeImageProcessingImageCropBinding extends ViewDataBinding {

  /**
   * Assigned once from the mapped view in the constructor, so callers can reach the crop view
   * without a lookup.
   */
  @NonNull

  public final CropImageView addImage;

  // variables
  @Bindable

  protected View.OnClickListener mClickListener;
  @Bindable

  protected ImageProcessingViewModel mVm;

  public MergeImageProcessingImageCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CropImageView addImage) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    // Assigned after the base constructor runs, so the subclass constructor can clear this view's
    // tag right after super returns.
    this.addImage = addImage;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setVm(@Nullable ImageProcessingViewModel vm);

  @Nullable

  public ImageProcessingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MergeImageProcessingImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeImageProcessingImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeImageProcessingImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MergeImageProcessingImageCropBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.merge_image_processing_image_crop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MergeImageProcessingImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MergeImageProcessingImageCropBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.merge_image_processing_image_crop, null, false, component);
  }

  public static MergeImageProcessingImageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeImageProcessingImageCropBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from merge_image_processing_image_crop.
    return (MergeImageProcessingImageCropBinding)bind(component, view, com.bradelio.liveling.R.layout.merge_image_processing_image_crop);
  }
}
