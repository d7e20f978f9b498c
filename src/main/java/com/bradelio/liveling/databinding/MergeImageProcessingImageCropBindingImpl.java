/*
 * Attaches a click listener to the single crop view of the image-crop layout. setClickListener
 * marks bit 0x2 and requests a rebind, invalidateAll uses bit 0x4, and executeBindings applies the
 * listener when either bit is set. setVm only stores the view model for getVm: it sets no bit,
 * requests no rebind, and executeBindings never reads it.
 */
package com.bradelio.liveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.bradelio.liveling.module.base.ImageProcessingViewModel;

import adapter.BindingAdapters;

public class MergeImageProcessingImageCropBindingImpl extends MergeImageProcessingImageCropBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public MergeImageProcessingImageCropBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot, and bindings[0] is the root view itself, cast to CropImageView in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MergeImageProcessingImageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is registered, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (CropImageView) bindings[0]
        );
    this.addImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 20 goes to setVm and id 2 goes to setClickListener, the same id that setter notifies
    // with; any other id returns false.
    if (20 == variableId) {
      setVm((ImageProcessingViewModel) variable);
    }
    else if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setVm(@Nullable ImageProcessingViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    if ((dirtyFlags & 0x6L) != 0) {

        // A null listener is passed as it is to BindingAdapters.bindClickListener.
        BindingAdapters.bindClickListener(this.addImage, clickListener);
    }
  }
}
