/*
 * Binds the improve-pixel layout's width and height EditTexts two-way to an
 * ImprovePixelViewModel's string LiveData, and enables both except when the selected image path is
 * an empty string. setVm, invalidateAll and LiveData callbacks through onFieldChange add bits to
 * mDirtyFlags, and executeBindings consumes them in one pass, re-reading only the fields whose
 * masks match. Inverse listeners, attached as text watchers, carry user edits back into the
 * LiveData. The radio group and its four buttons are located and exposed, but nothing is bound to
 * them here.
 */
package com.bradelio.liveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InflateImageImprovePixelBindingImpl extends InflateImageImprovePixelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the radio views fixed array slots 3 to 7 because they have ids but no binding
        // expressions; slots 0 to 2 go to the root and the two EditTexts found by tag, for eight
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradelio.liveling.R.id.radio_group_format, 3);
        sViewsWithIds.put(com.bradelio.liveling.R.id.radio_origin, 4);
        sViewsWithIds.put(com.bradelio.liveling.R.id.radio_jpg, 5);
        sViewsWithIds.put(com.bradelio.liveling.R.id.radio_png, 6);
        sViewsWithIds.put(com.bradelio.liveling.R.id.radio_webp, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Copies editHeight's text into vm.height on the main thread, and the change returns through
     * slot 1 (bit 0x2); a null vm or height LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener editHeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.height.value
            //         is vm.height.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editHeight);
            // localize variables for thread safety
            // vm.height != null
            boolean vmHeightJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bradelio.liveling.module.processing.ImprovePixelViewModel vm = mVm;
            // vm.height
            androidx.lifecycle.MutableLiveData<java.lang.String> vmHeight = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmHeight = vm.height;

                vmHeightJavaLangObjectNull = (vmHeight) != (null);
                if (vmHeightJavaLangObjectNull) {




                    vmHeight.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editWidth's text into vm.width, whose change returns through slot 0 (bit 0x1); a null
     * vm or width LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener editWidthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.width.value
            //         is vm.width.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editWidth);
            // localize variables for thread safety
            // vm.width != null
            boolean vmWidthJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.width
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWidth = null;
            // vm
            com.bradelio.liveling.module.processing.ImprovePixelViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWidth = vm.width;

                vmWidthJavaLangObjectNull = (vmWidth) != (null);
                if (vmWidthJavaLangObjectNull) {




                    vmWidth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every bit is set at first, so work is pending before the constructor's invalidateAll narrows
     * the value to 0x10.
     */
    private long mDirtyFlags = -1L;
    public InflateImageImprovePixelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InflateImageImprovePixelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots (width, height, path), not the eight view slots; each
        // radio view is cast from the slot sViewsWithIds gave it, for example radio_jpg from slot
        // 5.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            );
        // Only views located by tag are reset here; the radio views were located by id.
        this.editHeight.setTag(null);
        this.editWidth.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings (0x19, 0x1a, 0x1c, 0x10), so this bit
                // alone re-reads all three fields and re-attaches both watchers.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted; any other id returns false and leaves mVm unchanged.
        if (20 == variableId) {
            setVm((com.bradelio.liveling.module.processing.ImprovePixelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bradelio.liveling.module.processing.ImprovePixelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 belongs to all three read masks, so a new model has every field re-read and
            // re-registered, while the watchers stay attached as before.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are width, height and image path, and they set bits 0x1, 0x2 and 0x4;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWidth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSelectedImageFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWidth(androidx.lifecycle.MutableLiveData<java.lang.String> VmWidth, int fieldId) {
        // LiveData notifications arrive with fieldId 0; only then is the bit set, and the true
        // result asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeight(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedImageFilePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectedImageFilePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.liveling.module.processing.ImprovePixelViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWidth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHeight = null;
        java.lang.String vmSelectedImageFilePathGetValue = null;
        // !(vm.selectedImageFilePath.getValue() != null ? vm.selectedImageFilePath.getValue().isEmpty() : false)
        boolean vmSelectedImageFilePathNotEmpty = false;
        java.lang.String vmWidthGetValue = null;
        java.lang.String vmHeightGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectedImageFilePath = null;

        // 0x19 is width (0x1) plus vm (0x8) plus bindingHandler (0x10). A width-only change gives
        // dirtyFlags 0x1, so the 0x19 blocks run and the 0x1a and 0x1c blocks are skipped, and
        // only editWidth's text is rebound.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.width
                    vmWidth = vm.width;
                }
            // Passing null when vm is null drops the observer on any earlier width LiveData.
            updateLiveDataRegistration(0, vmWidth);


            if (vmWidth != null) {
                // read vm.width.getValue()
                vmWidthGetValue = vmWidth.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.height
                    vmHeight = vm.height;
                }
            updateLiveDataRegistration(1, vmHeight);


            if (vmHeight != null) {
                // read vm.height.getValue()
                vmHeightGetValue = vmHeight.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.selectedImageFilePath
                    vmSelectedImageFilePath = vm.getImagePathLiveData();
                }
            updateLiveDataRegistration(2, vmSelectedImageFilePath);


            if (vmSelectedImageFilePath != null) {
                // read vm.selectedImageFilePath.getValue()
                vmSelectedImageFilePathGetValue = vmSelectedImageFilePath.getValue();
            }
            // null gives true, "" gives false and "x.png" gives true, so both fields are disabled
            // only for an empty string.
            vmSelectedImageFilePathNotEmpty = !((vmSelectedImageFilePathGetValue != null) ? (vmSelectedImageFilePathGetValue.isEmpty()) : (false));
        }
        // Same mask as the height read, so vmHeightGetValue is always read in this pass before it
        // is bound.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.editHeight, vmHeightGetValue);
        }
        // Only passes carrying 0x10 attach the watchers, which are the first pass and any pass
        // after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editWidth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editWidthandroidTextAttrChanged);
        }
        // When 0x1c is clear, the false default of vmSelectedImageFilePathNotEmpty is never
        // applied, because this block is skipped under the same mask.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.bradelio.liveling.util.EditTextEnabledSetter.apply(this.editHeight, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.apply(this.editWidth, vmSelectedImageFilePathNotEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.editWidth, vmWidthGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.width
        flag 1 (0x2L): vm.height
        flag 2 (0x4L): vm.selectedImageFilePath
        flag 3 (0x8L): vm
        flag 4 (0x10L): bindingHandler
    flag mapping end*/
}
