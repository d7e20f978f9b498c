/*
 * Declares the typed binding for the merge_image_processing_photo_view layout: one PhotoView,
 * addImage, plus a bindable ImageProcessingViewModel and click listener. The inflate and bind
 * factories all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The shorter overloads supply DataBindingUtil's default component. Getters return the
 * protected fields, and the abstract setters leave storing, dirty-flagging and rebinding to the
 * concrete subclass.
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

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.base.ImageProcessingViewModel;
import com.luck.picture.lib.photoview.PhotoView;

public abstract class MergeImageProcessingPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView addImage;

  /**
   * Read by getVm; written only by the subclass setter, which also queues a rebind.
   */
  @Bindable
  protected ImageProcessingViewModel mVm;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount sizes the base class's observable slots; the subclass passes 1 for the image
   * path LiveData.
   */
  public MergeImageProcessingPhotoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView addImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
  }

  @NonNull
  public static MergeImageProcessingPhotoViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeImageProcessingPhotoViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot false the view is not added to root, though root can still provide its
    // layout parameters.
    return ViewDataBinding.<MergeImageProcessingPhotoViewBinding>inflateInternal(inflater, R.layout.merge_image_processing_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static MergeImageProcessingPhotoViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeImageProcessingPhotoViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent; the caller must attach the root view of the returned binding
    // itself.
    return ViewDataBinding.<MergeImageProcessingPhotoViewBinding>inflateInternal(inflater, R.layout.merge_image_processing_photo_view, null, false, component);
  }

  public static MergeImageProcessingPhotoViewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeImageProcessingPhotoViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only for views inflated from merge_image_processing_photo_view, since bind
    // picks the binding class from that layout id.
    return (MergeImageProcessingPhotoViewBinding)bind(component, view, R.layout.merge_image_processing_photo_view);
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
