/*
 * Binds a PhotoView to an ImageProcessingViewModel's image path and to a click listener, tracking
 * what needs redoing in a long mask of dirty bits. Setters and the LiveData callback only set bits
 * and request a rebind. executeBindings takes and clears the mask, then reloads the image when the
 * vm, the path or a full refresh is flagged. It reattaches the listener when the listener or a
 * full refresh is flagged. Each image reload re-registers observation of the current path
 * LiveData, closing the loop back to onFieldChange.
 */
package com.bradelio.liveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bradelio.liveling.BR;
import com.bradelio.liveling.module.base.ImageProcessingViewModel;

import adapter.BindingAdapters;

public class MergeImageProcessingPhotoViewBindingImpl extends MergeImageProcessingPhotoViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits are set at first; invalidateAll in the constructor replaces them with 0x8. Bits
   * follow the flag mapping at the end of the class.
   */
  private long mDirtyFlags = -1L;

  public MergeImageProcessingPhotoViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers one view from root; bindings[0] becomes the PhotoView stored as
    // addImage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MergeImageProcessingPhotoViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.luck.picture.lib.photoview.PhotoView) bindings[0]
        );
    this.addImage.setTag(null);
    // Tags the root with this binding so bind on the same view finds this instance again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x8 is enough for a full refresh, as both masks tested in executeBindings,
      // 0xb and 0xc, include it.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, 0x8 from invalidateAll included, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.vm == variableId) {
        setVm((com.bradelio.liveling.module.base.ImageProcessingViewModel) variable);
      }
      else if (BR.clickListener == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
      }
      else {
        // Unknown ids leave both fields unchanged and report false.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.bradelio.liveling.module.base.ImageProcessingViewModel Vm) {
    // The field is assigned before the 0x2 bit, so the scheduled pass sees the new view model;
    // notifyPropertyChanged informs observers of this binding.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the single observed field, the path LiveData registered in executeBindings.
        return onChangeVmSelectedImageFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSelectedImageFilePath(MutableLiveData<String> VmSelectedImageFilePath, int fieldId) {
    // Only BR._all, the id a LiveData change is delivered with, marks bit 0x1. Returning true
    // reports that a rebind is required.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and zeroing under the lock keeps bits set concurrently by setters for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    ImageProcessingViewModel vm = mVm;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String vmSelectedImageFilePath = null;


    // 0xb = 0x8|0x2|0x1. Example: a LiveData update alone gives flags 0x1; 0x1&0xb is nonzero, so
    // the image reloads, while 0x1&0xc is zero, so the listener is left as is.
    if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> vmSelectedImageFilePathLiveData = null;

            if (vm != null) {
              // read vm.selectedImageFilePath
              vmSelectedImageFilePathLiveData = vm.getImagePathLiveData();
            }
            // Points slot 0 at the current vm's LiveData, or clears it when vm is null, so a
            // replaced view model's path no longer triggers updates.
            updateLiveDataRegistration(0, vmSelectedImageFilePathLiveData);
            if (vmSelectedImageFilePathLiveData != null) {
              // The value can be null before the LiveData is set, in which case loadImage receives
              // a null path.
              vmSelectedImageFilePath = vmSelectedImageFilePathLiveData.getValue();
            }
    }
    if ((dirtyFlags & 0xbL) != 0) {
        BindingAdapters.loadImage(this.addImage, vmSelectedImageFilePath, AppCompatResources.getDrawable(this.addImage.getContext(), com.bradelio.liveling.R.drawable.ic_image_placeholder), AppCompatResources.getDrawable(this.addImage.getContext(), com.bradelio.liveling.R.drawable.ic_image_placeholder));
    }
    // 0xc = 0x8|0x4: the listener is reattached on a full refresh or after setClickListener, not
    // on path changes.
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdapters.bindClickListener(this.addImage, clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.selectedImageFilePath
      flag 1 (0x2L): vm
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): null
    flag mapping end*/
}
