/*
 * Keeps the four EditTexts of the crop layout in two-way sync with a CropViewModel's string
 * LiveData fields, and enables or disables them from its selected image path. Pending work is a
 * set of bits in mDirtyFlags: setVm, invalidateAll and LiveData callbacks routed through
 * onFieldChange add bits, and executeBindings takes and clears them in one pass, re-reading only
 * the fields whose masks match. In the other direction, text watchers call the inverse listeners,
 * which write typed text back into the LiveData. The constructor ends with invalidateAll, so the
 * first pass reads every field and attaches the watchers.
 */
package com.bradelio.liveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InflateImageCropBindingImpl extends InflateImageCropBinding  {

    /**
     * Both lookup tables are null, so mapBindings fills its array only from views tagged for
     * binding; the root and the four EditTexts take all five slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs from the text watcher attached to editHeight in executeBindings and copies the current
     * text into vm.height; if mVm or its height LiveData is null, the edit is simply not stored.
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
            // vm.height
            androidx.lifecycle.MutableLiveData<java.lang.String> vmHeight = null;
            // vm
            com.bradelio.liveling.module.processing.CropViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmHeight = vm.height;

                vmHeightJavaLangObjectNull = (vmHeight) != (null);
                if (vmHeightJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which the view's text
                    // callbacks satisfy; the new value then comes back through onFieldChange slot
                    // 4, which sets bit 0x10 and rebinds editHeight's text.
                    vmHeight.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for editWidth: the text goes into vm.width, whose change returns through slot 3
     * (bit 0x8), and a null vm or width LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener editWidthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.width.value
            //         is vm.width.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editWidth);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.width != null
            boolean vmWidthJavaLangObjectNull = false;
            // vm
            com.bradelio.liveling.module.processing.CropViewModel vm = mVm;
            // vm.width
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWidth = null;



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
     * Writes editX's text into vm.offsetX, whose change returns through slot 0 (bit 0x1); a null
     * vm or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener editXandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.offsetX.value
            //         is vm.offsetX.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editX);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.offsetX
            androidx.lifecycle.MutableLiveData<java.lang.String> vmOffsetX = null;
            // vm.offsetX != null
            boolean vmOffsetXJavaLangObjectNull = false;
            // vm
            com.bradelio.liveling.module.processing.CropViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOffsetX = vm.offsetX;

                vmOffsetXJavaLangObjectNull = (vmOffsetX) != (null);
                if (vmOffsetXJavaLangObjectNull) {




                    vmOffsetX.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes editY's text into vm.offsetY, whose change returns through slot 1 (bit 0x2); a null
     * vm or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener editYandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.offsetY.value
            //         is vm.offsetY.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editY);
            // localize variables for thread safety
            // vm.offsetY != null
            boolean vmOffsetYJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bradelio.liveling.module.processing.CropViewModel vm = mVm;
            // vm.offsetY
            androidx.lifecycle.MutableLiveData<java.lang.String> vmOffsetY = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOffsetY = vm.offsetY;

                vmOffsetYJavaLangObjectNull = (vmOffsetY) != (null);
                if (vmOffsetYJavaLangObjectNull) {




                    vmOffsetY.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts at -1L, every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;
    public InflateImageCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: index 0 is the root LinearLayout and indices 1 to 4 are the EditTexts,
        // which the private constructor casts out of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InflateImageCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of LiveData observer slots (0 to 4) used by
        // updateLiveDataRegistration and onFieldChange, a separate count from the five view slots.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // mapBindings located these views by their tags, so once they are cast and stored, the
        // tags are set back to null.
        this.editHeight.setTag(null);
        this.editWidth.setTag(null);
        this.editX.setTag(null);
        this.editY.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come after every view field is assigned, because it schedules the first
        // executeBindings, which reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the bindingHandler bit alone; every mask tested
                // in executeBindings includes 0x40, so this one bit re-reads every field, rebinds
                // every EditText and re-attaches the watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is recognised, and the cast throws ClassCastException if that id
        // comes with another type; any other id changes nothing and returns false.
        if (20 == variableId) {
            setVm((com.bradelio.liveling.module.processing.CropViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bradelio.liveling.module.processing.CropViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in all five LiveData masks (0x61 to 0x70), so the next pass re-reads and
            // re-registers every field from the new model; 0x40 is not set, so the watchers are
            // not re-attached.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 20 as setVariable, telling observers of this binding that its vm
        // property changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 offsetX, 1
        // offsetY, 2 image path, 3 width, 4 height; an unknown slot marks nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmX((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmY((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSelectedImageFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmWidth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmX(androidx.lifecycle.MutableLiveData<java.lang.String> VmX, int fieldId) {
        // LiveData notifications arrive with fieldId 0; only then is the bit set, and the true
        // result tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmY(androidx.lifecycle.MutableLiveData<java.lang.String> VmY, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedImageFilePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectedImageFilePath, int fieldId) {
        // Bit 0x4 drives the enabled state of all four EditTexts at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWidth(androidx.lifecycle.MutableLiveData<java.lang.String> VmWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeight(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.liveling.module.processing.CropViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOffsetY = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWidth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOffsetX = null;
        java.lang.String vmOffsetYGetValue = null;
        java.lang.String vmHeightGetValue = null;
        java.lang.String vmSelectedImageFilePathGetValue = null;
        // !(vm.selectedImageFilePath.getValue() != null ? vm.selectedImageFilePath.getValue().isEmpty() : false)
        boolean vmSelectedImageFilePathNotEmpty = false;
        java.lang.String vmOffsetXGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectedImageFilePath = null;
        java.lang.String vmWidthGetValue = null;

        // 0x61 is offsetX (0x1) plus vm (0x20) plus bindingHandler (0x40). For example, if only
        // offsetY changed, dirtyFlags is 0x2: 0x2 & 0x61 is 0, so this block is skipped, while 0x2
        // & 0x62 is non-zero, so only editY is refreshed.
        if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.offsetX
                    vmOffsetX = vm.offsetX;
                }
            // Runs even when vm is null and passes null, so the observer on any previously
            // registered offsetX LiveData is dropped; slot 0 is the id onFieldChange later
            // receives.
            updateLiveDataRegistration(0, vmOffsetX);


            if (vmOffsetX != null) {
                // read vm.offsetX.getValue()
                vmOffsetXGetValue = vmOffsetX.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.offsetY
                    vmOffsetY = vm.offsetY;
                }
            updateLiveDataRegistration(1, vmOffsetY);


            if (vmOffsetY != null) {
                // read vm.offsetY.getValue()
                vmOffsetYGetValue = vmOffsetY.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.selectedImageFilePath
                    vmSelectedImageFilePath = vm.getImagePathLiveData();
                }
            updateLiveDataRegistration(2, vmSelectedImageFilePath);


            if (vmSelectedImageFilePath != null) {
                // read vm.selectedImageFilePath.getValue()
                vmSelectedImageFilePathGetValue = vmSelectedImageFilePath.getValue();
            }
            // Worked values: a null path gives !false, so true; an empty string gives false;
            // "a.jpg" gives true. The fields are therefore disabled only for an empty string; a
            // null path, or a null vm, leaves them enabled.
            vmSelectedImageFilePathNotEmpty = !((vmSelectedImageFilePathGetValue != null) ? (vmSelectedImageFilePathGetValue.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.width
                    vmWidth = vm.width;
                }
            updateLiveDataRegistration(3, vmWidth);


            if (vmWidth != null) {
                // read vm.width.getValue()
                vmWidthGetValue = vmWidth.getValue();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read vm.height
                    vmHeight = vm.height;
                }
            updateLiveDataRegistration(4, vmHeight);


            if (vmHeight != null) {
                // read vm.height.getValue()
                vmHeightGetValue = vmHeight.getValue();
            }
        }
        // Each bind step is guarded by the same mask as its read above, so the value it applies
        // was always read in this same pass.
        if ((dirtyFlags & 0x70L) != 0) {

            com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.editHeight, vmHeightGetValue);
        }
        // Watchers are attached only on passes that carry 0x40, which are the first pass after
        // construction and any pass after invalidateAll; the last argument of each call is the
        // inverse listener for that EditText.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editWidth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editWidthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editX, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editXandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editY, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editYandroidTextAttrChanged);
        }
        // When 0x64 is clear, vmSelectedImageFilePathNotEmpty keeps its false default, but this
        // block is skipped under the same mask, so that default never reaches the views.
        if ((dirtyFlags & 0x64L) != 0) {

            com.bradelio.liveling.util.EditTextEnabledSetter.apply(this.editHeight, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.apply(this.editWidth, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.apply(this.editX, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.apply(this.editY, vmSelectedImageFilePathNotEmpty);
        }
        // Runs only after the 0x68 block above has read vm.width in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.editWidth, vmWidthGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.editX, vmOffsetXGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.editY, vmOffsetYGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.offsetX
        flag 1 (0x2L): vm.offsetY
        flag 2 (0x4L): vm.selectedImageFilePath
        flag 3 (0x8L): vm.width
        flag 4 (0x10L): vm.height
        flag 5 (0x20L): vm
        flag 6 (0x40L): bindingHandler
    flag mapping end*/
}
