/*
 * Keeps the resize panel's views and a ResizeViewModel in sync in both directions. Five LiveData
 * fields of the model (keepRatio, the image path, width, height and checkedRatioId) are observed
 * through numbered slots. When one emits, onFieldChange sets its bit in mDirtyFlags, and the next
 * executeBindings pass rewrites only the views tied to the set bits. In the other direction, four
 * InverseBindingListener objects copy user edits from the text fields, checkbox and radio group
 * back into the matching LiveData. setVm and invalidateAll also set bits and request a rebind, so
 * a new model or a full refresh goes through the same executeBindings path.
 */
package com.bradelio.liveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.BR;

public class InflateImageResizeBindingImpl extends InflateImageResizeBinding  {

    /**
     * Both lookup tables are null, so mapBindings resolves each of the ten views from its binding
     * tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
     * Together with mboundView0 (the root), these are views reached only through this class and
     * named by their index in the bindings array: index 4 is a CheckBox besides keepRatio, and
     * indices 6 to 9 are RadioButtons.
     */
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.RadioButton mboundView6;
    @NonNull
    private final android.widget.RadioButton mboundView7;
    @NonNull
    private final android.widget.RadioButton mboundView8;
    @NonNull
    private final android.widget.RadioButton mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editHeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings each time editHeight's text
        // changes. It reads the text and stores it into vm.height only when both mVm and vm.height
        // are non-null, so with no model bound the edit stays in the view only.
        @Override
        public void onChange() {
            // Inverse of vm.height.getValue()
            //         is vm.height.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editHeight);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bradelio.liveling.module.processing.ResizeViewModel vm = mVm;
            // vm.height != null
            boolean vmHeightJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmHeightJavaLangObjectNull = (vm.height) != (null);
                if (vmHeightJavaLangObjectNull) {




                    // Setting the LiveData notifies the slot 3 observer, which sets flag 0x8 and
                    // schedules a rebind that writes the height text back into editHeight.
                    vm.height.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editWidthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for editWidth and vm.width: the resulting flag 0x4 passes the 0x64 test but
        // not the 0x68 one, so only the width text is rebound and editHeight is left alone.
        @Override
        public void onChange() {
            // Inverse of vm.width.getValue()
            //         is vm.width.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editWidth);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bradelio.liveling.module.processing.ResizeViewModel vm = mVm;
            // vm.width != null
            boolean vmWidthJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWidthJavaLangObjectNull = (vm.width) != (null);
                if (vmWidthJavaLangObjectNull) {




                    vm.width.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed on keepRatio only under flag 0x40; on each check change it copies isChecked() into
     * vm.keepRatio when the model and that field exist.
     */
    private androidx.databinding.InverseBindingListener keepRatioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.keepRatio.getValue()
            //         is vm.keepRatio.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = keepRatio.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bradelio.liveling.module.processing.ResizeViewModel vm = mVm;
            // vm.keepRatio != null
            boolean vmKeepRatioJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmKeepRatioJavaLangObjectNull = (vm.keepRatio) != (null);
                if (vmKeepRatioJavaLangObjectNull) {




                    // The primitive is boxed to a Boolean for the LiveData. The resulting flag 0x1
                    // reruns setChecked, which leaves the box alone when its state already
                    // matches, so the view and the LiveData do not keep echoing each other.
                    vm.keepRatio.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the checked button's view id into vm.checkedRatioId; getCheckedRadioButtonId()
     * returns -1 when no button is checked, and that -1 is stored as is.
     */
    private androidx.databinding.InverseBindingListener radioGroupRatioandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkedRatioId.getValue()
            //         is vm.checkedRatioId.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = radioGroupRatio.getCheckedRadioButtonId();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bradelio.liveling.module.processing.ResizeViewModel vm = mVm;
            // vm.checkedRatioId != null
            boolean vmCheckedRatioIdJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCheckedRatioIdJavaLangObjectNull = (vm.checkedRatioId) != (null);
                if (vmCheckedRatioIdJavaLangObjectNull) {




                    // Flag 0x10 then reruns setCheckedButton, which calls check only when the id
                    // differs from the group's current one, ending the round trip.
                    vm.checkedRatioId.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public InflateImageResizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-slot array by binding position; the
        // private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InflateImageResizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot per LiveData field (slots 0 to 4 in onFieldChange).
        // Array order differs from parameter order: editHeight is index 2 and editWidth is index
        // 1.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            );
        // Clearing these tags drops the binding markers that mapBindings read.
        this.editHeight.setTag(null);
        this.editWidth.setTag(null);
        this.keepRatio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        // The four RadioButtons get the fixed string tags "100", "75", "50" and "25" instead of
        // null, so those strings are what getTag() returns on them afterwards.
        this.mboundView6.setTag("100");
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag("75");
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag("50");
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag("25");
        this.radioGroupRatio.setTag(null);
        // Links the root view to this instance so DataBindingUtil can find the binding from the
        // root.
        setRootTag(root);
        // Schedules the first full pass. With no model yet, that pass binds keepRatio unchecked, a
        // checked id of 0 and enabled inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings,
                // so this single bit forces a complete pass, and it is the only bit that installs
                // the keepRatio listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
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
        // Variable id 20 is routed to setVm, and the cast throws ClassCastException for anything
        // that is not a ResizeViewModel; every other id leaves the binding unchanged and returns
        // false.
        if (20 == variableId) {
            setVm((com.bradelio.liveling.module.processing.ResizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bradelio.liveling.module.processing.ResizeViewModel Vm) {
        // The field is written before the flag so the rebind reads the new model. Flag 0x20 is in
        // every mask except 0x40, so a new model redoes every model-dependent view and
        // re-registers all five observer slots.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies anything observing this binding that property 20 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration, and a true result asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeepRatio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSelectedImageFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWidth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRadioRatioCheckedId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeepRatio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmKeepRatio, int fieldId) {
        // A LiveData change arrives with BR._all, so only that id sets bit 0x1; any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same rule, each setting its own bit: 0x2 for the image
     * path, 0x4 for width, 0x8 for height and 0x10 for the checked id.
     */
    private boolean onChangeVmSelectedImageFilePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectedImageFilePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWidth(androidx.lifecycle.MutableLiveData<java.lang.String> VmWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeight(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRadioRatioCheckedId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRadioRatioCheckedId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.bradelio.liveling.module.processing.ResizeViewModel vm = mVm;
        // vm.selectedImageFilePath
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectedImageFilePath = null;
        boolean vmKeepRatioGetValue = false;
        com.bradelio.liveling.module.processing.ResizePercentCheckListener vmRatioListener = null;
        com.bradelio.liveling.module.processing.ResizeHeightTextWatcher vmHeightWatcher = null;
        // inputs are enabled unless the selected image file path is empty
        boolean vmSelectedImageFilePathNotEmpty = false;
        java.lang.String vmWidthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmKeepRatio = null;
        // vm.selectedImageFilePath.getValue()
        java.lang.String vmSelectedImageFilePathGetValue = null;
        // vm.width
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWidth = null;
        com.bradelio.liveling.module.processing.ResizeWidthTextWatcher vmWidthWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCheckedRatioId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHeight = null;
        int vmCheckedRatioIdGetValue = 0;
        // vm.checkedRatioId.getValue()
        java.lang.Integer vmCheckedRatioIdGetValueJavaLangInteger = null;
        // vm.keepRatio.getValue()
        java.lang.Boolean vmKeepRatioGetValueJavaLangBoolean = null;
        // vm.height.getValue()
        java.lang.String vmHeightGetValue = null;

        // The model is read only when some bit is set, and the view writes below test the same
        // masks, so each view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines a full refresh (0x40), a new model (0x20) and a keepRatio emission
            // (0x1).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.keepRatio
                        vmKeepRatio = vm.keepRatio;
                    }
                    // Points observer slot 0 at the current LiveData, dropping the observer on any
                    // previous model's field; with a null model the slot is cleared.
                    updateLiveDataRegistration(0, vmKeepRatio);


                    // safeUnbox below turns a null Boolean into false, so an unset keepRatio shows
                    // as unchecked.
                    if (vmKeepRatio != null) {
                        // read vm.keepRatio.getValue()
                        vmKeepRatioGetValueJavaLangBoolean = vmKeepRatio.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.keepRatio.getValue())
                    vmKeepRatioGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmKeepRatioGetValueJavaLangBoolean);
            }
            // The listener and watcher objects are plain fields, not LiveData, so only a full
            // refresh or a new model (0x60) re-reads them.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (vm != null) {
                        // read vm.ratioListener
                        vmRatioListener = vm.ratioListener;
                        // read vm.heightWatcher
                        vmHeightWatcher = vm.heightWatcher;
                        // read vm.widthWatcher
                        vmWidthWatcher = vm.widthWatcher;
                    }
            }
            // 0x62 covers the image path slot; the value read here decides the enabled state of
            // all nine input views further down.
            if ((dirtyFlags & 0x62L) != 0) {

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
            // For example, typing in editWidth sets only 0x4, which passes this test and its
            // matching write, while height, keepRatio and the radio group are neither read nor
            // rewritten.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (vm != null) {
                        // read vm.width
                        vmWidth = vm.width;
                    }
                    updateLiveDataRegistration(2, vmWidth);


                    if (vmWidth != null) {
                        // read vm.width.getValue()
                        vmWidthGetValue = vmWidth.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (vm != null) {
                        // read vm.height
                        vmHeight = vm.height;
                    }
                    updateLiveDataRegistration(3, vmHeight);


                    if (vmHeight != null) {
                        // read vm.height.getValue()
                        vmHeightGetValue = vmHeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.checkedRatioId
                        vmCheckedRatioId = vm.checkedRatioId;
                    }
                    updateLiveDataRegistration(4, vmCheckedRatioId);


                    // safeUnbox below maps a null checkedRatioId to 0, and that 0 is what
                    // setCheckedButton receives.
                    if (vmCheckedRatioId != null) {
                        // read vm.checkedRatioId.getValue()
                        vmCheckedRatioIdGetValueJavaLangInteger = vmCheckedRatioId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkedRatioId.getValue())
                    vmCheckedRatioIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedRatioIdGetValueJavaLangInteger);
            }
        }

        // On the first pass this text is written before the 0x60 block installs the watcher, so
        // that initial write cannot feed back into vm.height.
        if ((dirtyFlags & 0x68L) != 0) {

            com.bradelio.liveling.util.TextViewBindingHelper.bindText(this.editHeight, vmHeightGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Combines the callbacks into one TextWatcher on editHeight. The inverse listener runs
            // in onTextChanged, so vm.height already holds the new text when vm.heightWatcher gets
            // afterTextChanged; with a null model the inverse listener is still installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmHeightWatcher, editHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editWidth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmWidthWatcher, editWidthandroidTextAttrChanged);
            // On a check change, vm.ratioListener is called first, and then the inverse listener
            // updates vm.checkedRatioId.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupRatio, vmRatioListener, radioGroupRatioandroidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // One boolean drives all nine views here, so an empty path disables every input
            // together, and the next path change flips them all in the same pass.
            com.bradelio.liveling.util.EditTextEnabledSetter.setEnabled(this.editHeight, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.setEnabled(this.editWidth, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.setEnabled(this.keepRatio, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.setEnabled(this.mboundView4, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.setEnabled(this.mboundView6, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.setEnabled(this.mboundView7, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.setEnabled(this.mboundView8, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.setEnabled(this.mboundView9, vmSelectedImageFilePathNotEmpty);
            com.bradelio.liveling.util.EditTextEnabledSetter.setEnabled(this.radioGroupRatio, vmSelectedImageFilePathNotEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.bradelio.liveling.util.TextViewBindingHelper.bindText(this.editWidth, vmWidthGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setChecked skips the call when the box already has that state, so the inverse
            // listener does not loop back into vm.keepRatio.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.keepRatio, vmKeepRatioGetValue);
        }
        // The keepRatio listener depends on no model value, so only a full refresh installs it;
        // setVm alone never reinstalls it.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.keepRatio, (android.widget.CompoundButton.OnCheckedChangeListener)null, keepRatioandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroupRatio, vmCheckedRatioIdGetValue);
        }
    }
    /**
     * Every bit is set at construction, and the constructor's invalidateAll then replaces this
     * with 0x40. The mapping below names the input behind each bit; bit 6 is the full-refresh bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.keepRatio
        flag 1 (0x2L): vm.selectedImageFilePath
        flag 2 (0x4L): vm.width
        flag 3 (0x8L): vm.height
        flag 4 (0x10L): vm.checkedRatioId
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
