/*
 * Binds the image-processing screen to an ImageProcessingViewModel and a click listener. It
 * observes the view model's processing flag and selected image path LiveData, and on each rebind
 * uses them to enable the start button, drive the placeholder, idle and progress views, and attach
 * the listener. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. The constructor calls invalidateAll, so the first pass fills every view.
 */
package com.bradelio.liveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.BR;
import com.bradelio.liveling.R;

import adapter.BindingAdapters;

public class ActivityBaseImageProcessingBindingImpl extends ActivityBaseImageProcessingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts. Views found by id get the fixed slots 7, 8 and 9 in
        // the array built by mapBindings, and the constructor casts those slots to the public
        // fields.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attach_layout, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.start_make_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that carry bindings but have no public field; each numeric suffix is the view's slot
     * in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    /**
     * mapBindings walks the root tree and fills a 10-slot array (indices 0 to 9), which the
     * private constructor unpacks.
     */
    public ActivityBaseImageProcessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBaseImageProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots, matching ids 0 and 1 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate these bound views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.previewLayout.setTag(null);
        this.startMake.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with 0x10. Every mask in
        // executeBindings includes 0x10, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x10 alone already selects every update
                // branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any flag is set, that is, until executeBindings has taken the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones setVm and setClickListener pass to notifyPropertyChanged. An
        // unknown id leaves state untouched and returns false, so the caller can tell it was not
        // consumed.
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
        // Stores the reference first, then sets flag 0x4, which falls inside masks 0x17, 0x16 and
        // 0x15. Both LiveData reads and their registrations are then redone against the new view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Flag 0x8 only reaches the 0x18 branch, so changing the listener reattaches click
        // handlers without re-reading any LiveData.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the processing LiveData and slot 1 the image path LiveData, as registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSelectedImageFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInProcessing, int fieldId) {
        // Only a whole-value change (BR._all) dirties the binding; returning true lets the
        // superclass schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedImageFilePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectedImageFilePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock. A setter running during the pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInProcessing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmInProcessingGetValueNot = false;
        com.bradelio.liveling.module.base.ImageProcessingViewModel vm = mVm;
        java.lang.Boolean vmInProcessingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmInProcessingGetValue = false;
        boolean vmInProcessingGetValueNot = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectedImageFilePath = null;
        boolean vmSelectedImageFilePathGetValueIsEmpty = false;
        java.lang.String vmSelectedImageFilePathGetValue = null;
        boolean vmSelectedImageFilePathGetValueIsEmptyNot = false;
        boolean vmSelectedImageFilePathGetValueIsEmptyNotVmInProcessingGetValueNotBooleanFalse = false;

        // Mask 0x17 covers the processing flag, image path, view model and full invalidation, and
        // any of these can change the start button's state.
        if ((dirtyFlags & 0x17L) != 0) {

            // The processing value is read here only when it, the view model, or everything is
            // dirty. safeUnbox turns a null Boolean into false, so a missing value counts as not
            // processing.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.inProcessing
                    vmInProcessing = vm.getProcessingLiveData();
                }
                // Registering even a null LiveData moves slot 0's observer to the current object,
                // so the binding stops following a replaced one.
                updateLiveDataRegistration(0, vmInProcessing);

                if (vmInProcessing != null) {
                    // read vm.inProcessing.getValue()
                    vmInProcessingGetValue = vmInProcessing.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.inProcessing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmInProcessingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmInProcessingGetValue);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.inProcessing.getValue())
                vmInProcessingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxVmInProcessingGetValue;

                // read androidx.databinding.ViewDataBinding.safeUnbox(!vm.inProcessing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmInProcessingGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(vmInProcessingGetValueNot);
            }

                // The image path is read on any 0x17 change because the enabled state depends on
                // it; registration on slot 1 keeps its observer current.
                if (vm != null) {
                    // read vm.selectedImageFilePath
                    vmSelectedImageFilePath = vm.getImagePathLiveData();
                }
                updateLiveDataRegistration(1, vmSelectedImageFilePath);


                if (vmSelectedImageFilePath != null) {
                    // read vm.selectedImageFilePath.getValue()
                    vmSelectedImageFilePathGetValue = vmSelectedImageFilePath.getValue();
                }


                // A null path leaves isEmpty at its default false.
                if (vmSelectedImageFilePathGetValue != null) {
                    // read vm.selectedImageFilePath.getValue().isEmpty()
                    vmSelectedImageFilePathGetValueIsEmpty = vmSelectedImageFilePathGetValue.isEmpty();
                }

                // read !vm.selectedImageFilePath.getValue().isEmpty()
                vmSelectedImageFilePathGetValueIsEmptyNot = !vmSelectedImageFilePathGetValueIsEmpty;
            // The branch outcome is recorded as a derived flag: 0x40 when a path is present, so
            // the processing value is needed, else 0x20, where the result is simply false.
            if((dirtyFlags & 0x17L) != 0) {
                if(vmSelectedImageFilePathGetValueIsEmptyNot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Covers a change to the path alone (0x2): the earlier processing block was skipped, but
        // the enabled state still needs the current processing value.
        if ((dirtyFlags & 0x40L) != 0) {



                if (vm != null) {
                    // read vm.inProcessing
                    vmInProcessing = vm.getProcessingLiveData();
                }
                updateLiveDataRegistration(0, vmInProcessing);


                if (vmInProcessing != null) {
                    // read vm.inProcessing.getValue()
                    vmInProcessingGetValue = vmInProcessing.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxVmInProcessingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmInProcessingGetValue);


                // read !vm.inProcessing.getValue()
                vmInProcessingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxVmInProcessingGetValue;
        }

        // Example: path "a.jpg" with processing false gives true and enables startMake; an empty
        // path gives false whatever the processing state.
        if ((dirtyFlags & 0x17L) != 0) {

                // read !vm.selectedImageFilePath.getValue().isEmpty() ? (!vm.inProcessing.getValue()) : false
                vmSelectedImageFilePathGetValueIsEmptyNotVmInProcessingGetValueNotBooleanFalse = ((vmSelectedImageFilePathGetValueIsEmptyNot) ? (vmInProcessingGetValueNot) : false);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.startMake.setEnabled(vmSelectedImageFilePathGetValueIsEmptyNotVmInProcessingGetValueNotBooleanFalse);
        }
        // mboundView2 and mboundView3 both receive the isEmpty result; a change to the processing
        // flag alone (0x1) does not reach this branch.
        if ((dirtyFlags & 0x16L) != 0) {

            BindingAdapters.setVisible(this.mboundView2, vmSelectedImageFilePathGetValueIsEmpty);
            BindingAdapters.setVisible(this.mboundView3, vmSelectedImageFilePathGetValueIsEmpty);
        }
        // mboundView5 and the progress bar get opposite values, so exactly one is passed true. For
        // example, processing true gives false and true respectively.
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmInProcessingGetValueNot);
            BindingAdapters.setVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxVmInProcessingGetValue);
        }
        // The same listener goes to both the preview area and the start button, and a null
        // listener is passed on as is.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.setOnClick(this.previewLayout, clickListener);
            BindingAdapters.setOnClick(this.startMake, clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inProcessing
        flag 1 (0x2L): vm.selectedImageFilePath
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): !vm.selectedImageFilePath.getValue().isEmpty() ? !vm.inProcessing.getValue() : false
        flag 6 (0x40L): !vm.selectedImageFilePath.getValue().isEmpty() ? !vm.inProcessing.getValue() : false
    flag mapping end*/
}
