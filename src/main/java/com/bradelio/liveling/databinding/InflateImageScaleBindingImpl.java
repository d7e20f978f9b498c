/*
 * Binds the scale panel's views to two sources. An ImageProcessingViewModel's image path enables
 * or disables the ratio radio group and the slider, and a RatioScaleActivity's progress LiveData
 * is shown as a percentage text. Two observer slots watch those LiveData fields. Their emissions,
 * like setVm, setPage and invalidateAll, set bits in mDirtyFlags, which executeBindings reads and
 * clears to decide which views to rewrite. No inverse listeners are installed, so nothing flows
 * from these views back into the LiveData.
 */
package com.bradelio.liveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.BR;
import com.bradelio.liveling.R;

public class InflateImageScaleBindingImpl extends InflateImageScaleBinding  {

    /**
     * The six views listed in sViewsWithIds are located by resource id and placed at indices 4 to
     * 9 of the bindings array; indices 0 to 3 come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_ratio, 4);
        sViewsWithIds.put(R.id.radio_group_format, 5);
        sViewsWithIds.put(R.id.radio_origin, 6);
        sViewsWithIds.put(R.id.radio_jpg, 7);
        sViewsWithIds.put(R.id.radio_png, 8);
        sViewsWithIds.put(R.id.radio_webp, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings fills a ten-slot array: 0 root, 1 radioGroupRatio, 2 slider, 3 the percentage
     * text, 4 textRatio, 5 radioGroupFormat, 6 to 9 the four format RadioButtons.
     */
    public InflateImageScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InflateImageScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slot 0 for the page ratio and slot 1 for the image path.
        super(bindingComponent, root, 2
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUISlider) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the four tag-located views have their tags cleared; the views found by id keep
        // their tags.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.radioGroupRatio.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, so this one assignment forces a
                // full pass.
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
        // Id 20 goes to setVm and 13 to setPage, each with a cast that throws on the wrong type;
        // any other id returns false.
        if (20 == variableId) {
            setVm((com.bradelio.liveling.module.base.ImageProcessingViewModel) variable);
        }
        else if (13 == variableId) {
            setPage((com.bradelio.liveling.module.processing.RatioScaleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bradelio.liveling.module.base.ImageProcessingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is only in the 0x16 mask, so a new model re-reads the image path and updates the
            // enabled state without touching the ratio text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.bradelio.liveling.module.processing.RatioScaleActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x8 is only in the 0x19 mask, so a new page refreshes just the percentage text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the page's ratio LiveData and slot 1 the model's image path; a true result
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePageRatio((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmSelectedImageFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageRatio(androidx.lifecycle.MutableLiveData<java.lang.Integer> PageRatio, int fieldId) {
        // Only BR._all, the id a LiveData emission arrives with, sets a bit; other ids return
        // false.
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
        // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.bradelio.liveling.module.base.ImageProcessingViewModel vm = mVm;
        // page
        com.bradelio.liveling.module.processing.RatioScaleActivity page = mPage;
        // inputs are enabled unless the selected image file path is empty
        boolean vmSelectedImageFilePathNotEmpty = false;
        // vm.selectedImageFilePath
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectedImageFilePath = null;
        // String.format("%d%%", page.ratio.getValue())
        java.lang.String stringFormatPageRatio = null;
        java.lang.Integer pageRatioGetValue = null;
        java.lang.String vmSelectedImageFilePathGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> pageRatio = null;

        if ((dirtyFlags & 0x1fL) != 0) {



            // With a null vm the path stays null, and the inputs end up enabled.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (vm != null) {
                        // read vm.selectedImageFilePath
                        vmSelectedImageFilePath = vm.getImagePathLiveData();
                    }
                    updateLiveDataRegistration(1, vmSelectedImageFilePath);


                    if (vmSelectedImageFilePath != null) {
                        // read vm.selectedImageFilePath.getValue()
                        vmSelectedImageFilePathGetValue = vmSelectedImageFilePath.getValue();
                    }


                // read !vm.selectedImageFilePath.getValue().isEmpty(); a null path counts as not empty
                vmSelectedImageFilePathNotEmpty = !(vmSelectedImageFilePathGetValue != null ? vmSelectedImageFilePathGetValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    // getProgressLiveData() supplies slot 0; with no page the slot is cleared and
                    // the value stays null.
                    if (page != null) {
                        // read page.ratio
                        pageRatio = page.getProgressLiveData();
                    }
                    updateLiveDataRegistration(0, pageRatio);


                    // For example, a ratio of 75 formats as "75%", while a missing page or value
                    // passes null to the format and yields "null%".
                    if (pageRatio != null) {
                        // read page.ratio.getValue()
                        pageRatioGetValue = pageRatio.getValue();
                    }


                    // read String.format("%d%%", page.ratio.getValue())
                    stringFormatPageRatio = java.lang.String.format("%d%%", pageRatioGetValue);
            }
        }
        // Only the ratio group and the slider get an enabled state; the format group and its
        // buttons are not bound.
        if ((dirtyFlags & 0x16L) != 0) {

            com.bradelio.liveling.util.EditTextEnabledSetter.setEnabled(this.radioGroupRatio, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.setEnabled(this.slider, vmSelectedImageFilePathNotEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView3 receives the formatted percentage, and textRatio is never written by
            // this class.
            com.bradelio.liveling.util.TextViewBindingHelper.bindText(this.mboundView3, stringFormatPageRatio);
        }
    }
    /**
     * All bits are set at construction, then narrowed to 0x10 by the constructor's invalidateAll;
     * the mapping below names each bit's input.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page.ratio
        flag 1 (0x2L): vm.selectedImageFilePath
        flag 2 (0x4L): vm
        flag 3 (0x8L): page
        flag 4 (0x10L): null
    flag mapping end*/
}
