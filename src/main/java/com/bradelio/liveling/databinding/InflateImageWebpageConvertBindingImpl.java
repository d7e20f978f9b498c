/*
 * Concrete binding for inflate_image_webpage_convert that keeps an EditText and the view model's
 * URL LiveData in sync in both directions. Inbound changes come through setVm or the LiveData
 * observed in slot 0; each sets a dirty bit and requests a rebind, and executeBindings then pushes
 * the current URL into the EditText. Outbound edits go through an inverse listener that the first
 * pass attaches as the EditText's text watcher; it writes the typed text back into the same
 * LiveData. The radio views are only mapped here and take no bound values.
 */
package com.bradelio.liveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public class InflateImageWebpageConvertBindingImpl extends InflateImageWebpageConvertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id, and each number is a slot in the
        // bindings array; for example, radio_origin lands in slot 3 and radio_jpg in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_format, 2);
        sViewsWithIds.put(R.id.radio_origin, 3);
        sViewsWithIds.put(R.id.radio_jpg, 4);
        sViewsWithIds.put(R.id.radio_png, 5);
        sViewsWithIds.put(R.id.radio_webp, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Runs on each text change once the watcher is attached. It reads mVm afresh every time, so it
     * writes to whichever model is currently set, and it does nothing if the model or its URL
     * LiveData is null.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.url.getValue()
            //         is vm.url.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            com.bradelio.liveling.module.processing.WebpageConvertViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.url
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMUrl = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                // read vm.url
                vmMUrl = vm.getUrlLiveData();

                if (vmMUrl != null) {
                    // While slot 0 observes this LiveData, the write marks bit 0x1 and leads to a
                    // pass that hands the same text back to bindTextWithSelection.
                    vmMUrl.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public InflateImageWebpageConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 is the URL EditText found by tag, and 2 to 6
        // are the id-mapped radio views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InflateImageWebpageConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order, so jpg comes from slot 4 and origin
        // from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both the 0x7 URL mask and the 0x4 watcher mask, so a full pass
                // both rebinds the text and attaches the watcher.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20, the id this binding passes to notifyPropertyChanged for vm, is accepted;
        // other ids return false.
        if (20 == variableId) {
            setVm((com.bradelio.liveling.module.processing.WebpageConvertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bradelio.liveling.module.processing.WebpageConvertViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmUrl, int fieldId) {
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
            // Snapshot and clear under the lock, so a bit set by a concurrent setter survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUrlNullVm0 = null;
        com.bradelio.liveling.module.processing.WebpageConvertViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUrl = null;

        // 0x7 covers the URL value, the model and a full invalidate; with no model or LiveData,
        // the text passed on stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.url
                    vmUrl = vm.getUrlLiveData();
                }
                // Moves the slot 0 observer onto the current model's URL LiveData, registering
                // null when there is none.
                updateLiveDataRegistration(0, vmUrl);


                if (vmUrl != null) {
                    // read vm.url.getValue()
                    vmUrlNullVm0 = vmUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.mboundView1, vmUrlNullVm0);
        }
        // The watcher is attached only on a full invalidate (bit 0x4), which the constructor
        // requests, not on every model or URL change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.url
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
