/*
 * Keeps the image view in step with an ImageProcessingViewModel and a click listener through a
 * long bit mask of dirty flags. The setters and the LiveData observer only set bits and request a
 * rebind. executeBindings later snapshots and clears the mask and redoes just the work whose bits
 * are set: it loads the view model's image path into addImage through BindingAdapters.loadImage,
 * and it attaches the listener through BindingAdapters.bindClickListener. Reading the path also
 * re-registers observation of its LiveData, so later path changes come back through onFieldChange
 * and mark the image dirty again.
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

public class MergeImageProcessingImageViewBindingImpl extends MergeImageProcessingImageViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before any
   * binding runs. Bit meanings follow the flag mapping at the end of the class.
   */
  private long mDirtyFlags = -1L;

  public MergeImageProcessingImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and collects one view into the array; index 0 is the ImageView handed
    // to the superclass as addImage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MergeImageProcessingImageViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[0]
        );
    this.addImage.setTag(null);
    // Records this binding on the root view so a later bind on the same view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone forces a full refresh because it is contained in both masks that executeBindings
      // tests, 0xb and 0xc.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x8 left by invalidateAll, means executeBindings still has work
      // to do.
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
        // Ids other than vm and clickListener are not variables of this layout, so nothing is
        // stored and false is returned.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.bradelio.liveling.module.base.ImageProcessingViewModel Vm) {
    // The field is written before the flag is set, so the next executeBindings reads the new view
    // model. notifyPropertyChanged then tells observers of this binding, and requestRebind
    // schedules the pass.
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
        // Slot 0 is the only observed field, registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        return onChangeVmSelectedImageFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSelectedImageFilePath(MutableLiveData<String> VmSelectedImageFilePath, int fieldId) {
    // Only a whole-object change (BR._all), the id under which a LiveData update arrives, sets bit
    // 0x1. Returning true reports the change as needing a rebind.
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
      // Snapshot and clear under the lock, so bits set by a setter while this pass runs survive
      // for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    ImageProcessingViewModel vm = mVm;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String vmSelectedImageFilePath = null;


    // 0xb = 0x8|0x2|0x1, so the image reloads on a full refresh, a new vm, or a path change.
    // Example: after only setVm the flags are 0x2; 0x2&0xb is nonzero and 0x2&0xc is zero, so the
    // image reloads but the listener is not reattached.
    if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> vmSelectedImageFilePathLiveData = null;

            if (vm != null) {
              // read vm.selectedImageFilePath
              vmSelectedImageFilePathLiveData = vm.getImagePathLiveData();
            }
            // Moves slot 0 onto the current LiveData, or drops observation when vm is null, so
            // only the current view model's path triggers onFieldChange.
            updateLiveDataRegistration(0, vmSelectedImageFilePathLiveData);
            if (vmSelectedImageFilePathLiveData != null) {
              // getValue can be null before the LiveData holds a value; the path then stays null
              // and loadImage receives null.
              vmSelectedImageFilePath = vmSelectedImageFilePathLiveData.getValue();
            }
    }
    if ((dirtyFlags & 0xbL) != 0) {
        BindingAdapters.loadImage(this.addImage, vmSelectedImageFilePath, AppCompatResources.getDrawable(this.addImage.getContext(), com.bradelio.liveling.R.drawable.ic_image_placeholder), AppCompatResources.getDrawable(this.addImage.getContext(), com.bradelio.liveling.R.drawable.ic_image_placeholder));
    }
    // 0xc = 0x8|0x4, so the listener is reattached only on a full refresh or a new listener, never
    // on a path change alone.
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
