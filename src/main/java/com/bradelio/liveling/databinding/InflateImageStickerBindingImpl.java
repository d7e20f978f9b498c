/*
 * Concrete binding for inflate_image_sticker that keeps the three sticker buttons' enabled state
 * and click listener in step with its variables. Setters and the LiveData change callback only OR
 * a bit into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and reapplies only the groups whose bits were set. The view model's
 * image-path LiveData is observed through local field slot 0, so a new path value dirties the
 * enabled state without the model being set again.
 */
package com.bradelio.liveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.BindingAdapters;

import com.bradelio.liveling.util.EditTextEnabledSetter;

public class InflateImageStickerBindingImpl extends InflateImageStickerBinding {

    /**
     * With both of these null, mapBindings finds every bound view through its binding tag rather
     * than through an id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InflateImageStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout and 1 to 3 are the sticker TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InflateImageStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot, used for the image-path LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.addImageSticker.setTag(null);
        this.addTextSticker.setTag(null);
        this.globalSticker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full pass, because both masks in executeBindings
                // include it: 0xb for the enabled state and 0xc for the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set after the last snapshot, means a pass still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 selects the view model and id 2 the click listener, the same ids passed to
        // notifyPropertyChanged; any other id returns false.
        if (20 == variableId) {
            setVm((com.bradelio.liveling.module.base.ImageProcessingViewModel) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bradelio.liveling.module.base.ImageProcessingViewModel Vm) {
        // The value is stored before its bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; callbacks for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedImageFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedImageFilePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectedImageFilePath, int fieldId) {
        // Only a change to the LiveData's value (fieldId 0) marks bit 0x1; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter racing with this pass keeps its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectedImageFilePathNullVm0 = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectedImageFilePath = null;
        boolean vmSelectedImageFilePathNullVm0isEmptyBoolean1 = false;
        com.bradelio.liveling.module.base.ImageProcessingViewModel vm = mVm;

        // 0xb covers the path value (0x1), the model (0x2) and a full invalidate (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.selectedImageFilePath
                    vmSelectedImageFilePath = vm.getImagePathLiveData();
                }
                // Moves the slot 0 observer onto the current model's LiveData; with no model, null
                // is registered.
                updateLiveDataRegistration(0, vmSelectedImageFilePath);


                if (vmSelectedImageFilePath != null) {
                    // read vm.selectedImageFilePath.getValue()
                    vmSelectedImageFilePathNullVm0 = vmSelectedImageFilePath.getValue();
                }


                if (vmSelectedImageFilePathNullVm0 != null) {
                    // read vm.selectedImageFilePath.getValue().isEmpty()
                    vmSelectedImageFilePathNullVm0isEmptyBoolean1 = (vmSelectedImageFilePathNullVm0).isEmpty();
                }
                // read !vm.selectedImageFilePath.getValue().isEmpty()
                vmSelectedImageFilePathNullVm0isEmptyBoolean1 = !vmSelectedImageFilePathNullVm0isEmptyBoolean1;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // All three buttons receive the same enabled flag through EditTextEnabledSetter.
            EditTextEnabledSetter.setEnabled(this.addImageSticker, vmSelectedImageFilePathNullVm0isEmptyBoolean1);
            EditTextEnabledSetter.setEnabled(this.addTextSticker, vmSelectedImageFilePathNullVm0isEmptyBoolean1);
            EditTextEnabledSetter.setEnabled(this.globalSticker, vmSelectedImageFilePathNullVm0isEmptyBoolean1);
        }
        // 0xc is the listener bit (0x4) plus invalidate (0x8), so a model or path change alone
        // does not re-set listeners.
        if ((dirtyFlags & 0xc) != 0) {

            // One listener instance serves all three buttons.
            BindingAdapters.setClickListener(this.addImageSticker, clickListener);
            BindingAdapters.setClickListener(this.addTextSticker, clickListener);
            BindingAdapters.setClickListener(this.globalSticker, clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedImageFilePath
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
