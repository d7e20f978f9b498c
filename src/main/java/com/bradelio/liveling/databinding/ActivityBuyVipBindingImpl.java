/*
 * Binds a VIP purchase screen to a BuyVipViewModel and a BuyVipActivity page, keeping two payment
 * radio buttons, a price label, a pay button and a recycler adapter in step with them. Setters and
 * observed fields only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes just the views whose masks match. Bits 0x1, 0x2 and 0x4
 * track the pay channel, the enabled-channel list and the selected good, 0x8 and 0x10 the vm and
 * page variables, and 0x20 a full refresh. Radio clicks come back through _internalCallbackOnClick
 * and the pay button calls the page's onPayClick.
 */
package com.bradelio.liveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.bradelio.liveling.BR;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingAdapters;
import callback.ClickCallback;
import price.GoodPriceBinder;

public class ActivityBuyVipBindingImpl extends ActivityBuyVipBinding implements ClickCallback.CallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array built by mapBindings; slots 0 to 5 are not
        // listed here, and the highest slot, 21, fits the array size of 22 passed by the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradelio.liveling.R.id.topbar, 6);
        sViewsWithIds.put(com.bradelio.liveling.R.id.tv_exclusive_folder, 7);
        sViewsWithIds.put(com.bradelio.liveling.R.id.tv_exclusive_folder_item, 8);
        sViewsWithIds.put(com.bradelio.liveling.R.id.tv_ad_free, 9);
        sViewsWithIds.put(com.bradelio.liveling.R.id.tv_ad_free_item, 10);
        sViewsWithIds.put(com.bradelio.liveling.R.id.tv_pdf, 11);
        sViewsWithIds.put(com.bradelio.liveling.R.id.tv_pdf_item, 12);
        sViewsWithIds.put(com.bradelio.liveling.R.id.tv_unlimited, 13);
        sViewsWithIds.put(com.bradelio.liveling.R.id.tv_unlimited_item, 14);
        sViewsWithIds.put(com.bradelio.liveling.R.id.tv_to_be_continued, 15);
        sViewsWithIds.put(com.bradelio.liveling.R.id.tv_to_be_continued_item, 16);
        sViewsWithIds.put(com.bradelio.liveling.R.id.recycler_content, 17);
        sViewsWithIds.put(com.bradelio.liveling.R.id.tv_renewal_notice, 18);
        sViewsWithIds.put(com.bradelio.liveling.R.id.tv_renewal_link, 19);
        sViewsWithIds.put(com.bradelio.liveling.R.id.ck_agree, 20);
        sViewsWithIds.put(com.bradelio.liveling.R.id.recycler_bottom, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    // listeners
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    /**
     * mCallback28 carries id 1 and is attached to the first radio button (WEPAY), mCallback29
     * carries id 2 and goes on the second (ALIPAY); these ids match the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityBuyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBuyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching slots 0 to 2 used by the registrations
        // in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckedTextView) bindings[20]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.payNow.setTag(null);
        this.priceValue.setTag(null);
        this.recyclerViewScroller.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new ClickCallback(this, 2);
        mCallback28 = new ClickCallback(this, 1);
        // invalidate target if the target layout variable has changed
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; every mask tested in
                // executeBindings includes 0x20, so the next pass refreshes every view. The
                // constructor's call also overwrites the all-ones initial value with 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by field changes since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 13 are the ids that setVm and setPage announce through notifyPropertyChanged; any
        // other id returns false so the caller knows the value was not applied.
        if (20 == variableId) {
            setVm((com.bradelio.liveling.module.mine.BuyVipViewModel) variable);
        }
        else if (13 == variableId) {
            setPage((com.bradelio.liveling.module.mine.BuyVipActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bradelio.liveling.module.mine.BuyVipViewModel Vm) {
        // The field is assigned before the bit is set, so the rebind sees the new vm; 0x8 makes
        // executeBindings re-read every vm-derived value and re-register slots 0 to 2 on the new
        // vm's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.bradelio.liveling.module.mine.BuyVipActivity Page) {
        // Bit 0x10 is only tested by mask 0x30, so a new page rebinds just the pay button's
        // listener.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given in executeBindings: 0 for the pay channel LiveData, 1 for
        // the enabled-channel list and 2 for the selected-good LiveData; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
            case 1 :
                return onChangeVmOPayChannelEnableList((androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
            case 2 :
                return onChangeVmOSelectGood((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.GoodInfoWrap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> VmOPayChannel, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true to ask for a rebind; any
        // other fieldId leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOPayChannelEnableList(androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> VmOPayChannelEnableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOSelectGood(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.GoodInfoWrap> VmOSelectGood, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are taken and cleared under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.liveling.module.mine.BuyVipViewModel vm = mVm;
        boolean vmOPayChannelEnableListContainsPayChannelWEPAY = false;
        boolean vmOPayChannelGetValuePayChannelALIPAY = false;
        boolean vmOPayChannelEnableListContainsPayChannelALIPAY = false;
        com.bradelio.liveling.module.mine.BuyVipActivity page = mPage;
        RecyclerView.Adapter<?> vmAdapter = null;
        com.welsalia.common.data.bean.PayChannel vmOPayChannelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> vmOPayChannel = null;
        boolean vmOPayChannelGetValuePayChannelWEPAY = false;
        androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.GoodInfoWrap> vmOSelectGood = null;
        com.welsalia.common.data.bean.GoodInfoWrap vmOSelectGoodGetValue = null;
        androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> vmOPayChannelEnableList1 = null;
        com.welsalia.common.data.bean.GoodInfo vmOSelectGoodGetValueGoodInfo = null;
        OnClickListenerImpl pageOnClickPayAndroidViewViewOnClickListener = null;

        // 0x2f joins every vm-related bit: 0x1, 0x2, 0x4, 0x8 and 0x20.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 matches a full refresh, a new vm or a pay channel change.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.oPayChannel
                        vmOPayChannel = vm.oPayChannel;
                    }
                    // Runs even when vm is null, so slot 0 always follows the current vm's field.
                    updateLiveDataRegistration(0, vmOPayChannel);


                // A null LiveData or a null value leaves both comparisons false, so neither radio
                // button ends up checked.
                if (vmOPayChannel != null) {
                    // read vm.oPayChannel.getValue()
                    vmOPayChannelGetValue = vmOPayChannel.getValue();
                }

                    // read vm.oPayChannel.getValue() == PayChannel.ALIPAY
                    vmOPayChannelGetValuePayChannelALIPAY = (vmOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.ALIPAY);
                    // read vm.oPayChannel.getValue() == PayChannel.WEPAY
                    vmOPayChannelGetValuePayChannelWEPAY = (vmOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.WEPAY);
            }
            // 0x2c matches a full refresh, a new vm or a selected-good change; a null wrap or a
            // missing good info passes null to bindPrice.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.oSelectGood
                        vmOSelectGood = vm.oSelectGood;
                    }
                    updateLiveDataRegistration(2, vmOSelectGood);


                if (vmOSelectGood != null) {
                    // read vm.oSelectGood.getValue()
                    vmOSelectGoodGetValue = vmOSelectGood.getValue();
                }


                if (vmOSelectGoodGetValue != null) {
                    // read vm.oSelectGood.getValue().getGoodInfo()
                    vmOSelectGoodGetValueGoodInfo = vmOSelectGoodGetValue.getGoodInfo();
                }
            }
            // The adapter is a plain field with no observer, so it is re-read only on a full
            // refresh or a new vm.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
            }
            // 0x2a matches the enabled-channel list; with no list, both contains flags stay false
            // and disableIfNot receives false for both buttons.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.enabledChannels
                        vmOPayChannelEnableList1 = vm.enabledChannels;
                    }
                    // This goes through updateRegistration, not updateLiveDataRegistration,
                    // because the field is an ObservableArrayList rather than LiveData.
                    updateRegistration(1, vmOPayChannelEnableList1);

                if(vmOPayChannelEnableList1 != null) {
                    // read vm.enabledChannels.contains(PayChannel.ALIPAY)
                    vmOPayChannelEnableListContainsPayChannelALIPAY = vmOPayChannelEnableList1.contains(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                    // read vm.enabledChannels.contains(PayChannel.WEPAY)
                    vmOPayChannelEnableListContainsPayChannelWEPAY = vmOPayChannelEnableList1.contains(com.welsalia.common.data.bean.PayChannel.WEPAY);
                }
            }
        }

        // 0x30 matches a full refresh or a new page; with a null page the listener stays null and
        // setOnClick receives null.
        if ((dirtyFlags & 0x30L) != 0) {

            if (page != null) {
                if (mPageOnClickPayAndroidViewViewOnClickListener == null) {
                    mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                pageOnClickPayAndroidViewViewOnClickListener = mPageOnClickPayAndroidViewViewOnClickListener.setValue(page);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The first radio button follows WEPAY and the second ALIPAY, the same pairing used
            // for enabling them and for their click callbacks.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmOPayChannelGetValuePayChannelWEPAY);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmOPayChannelGetValuePayChannelALIPAY);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            BindingAdapters.disableIfNot(this.mboundView1, vmOPayChannelEnableListContainsPayChannelWEPAY);
            BindingAdapters.disableIfNot(this.mboundView2, vmOPayChannelEnableListContainsPayChannelALIPAY);
        }
        // The click callbacks are fixed objects, so they are attached only on a full refresh
        // (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setOnClick(this.mboundView1, mCallback28);
            BindingAdapters.setOnClick(this.mboundView2, mCallback29);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setOnClick(this.payNow, pageOnClickPayAndroidViewViewOnClickListener);
        }
        // Example: if only the selected good changed, the flags are 0x4; only masks 0x2f and 0x2c
        // match, so the price is the only view rebound.
        if ((dirtyFlags & 0x2cL) != 0) {

            GoodPriceBinder.bindPrice(this.priceValue, vmOSelectGoodGetValueGoodInfo, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.recyclerViewScroller.setAdapter(vmAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A sourceId of 1 comes from the first radio button and selects WEPAY, and 2 from the
        // second selects ALIPAY; with no vm set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.bradelio.liveling.module.mine.BuyVipViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectPayChannel(com.welsalia.common.data.bean.PayChannel.WEPAY);
                }
                break;
            }
            case 2: {
                // vm
                com.bradelio.liveling.module.mine.BuyVipViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectPayChannel(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                }
                break;
            }
        }
    }
    /**
     * Holds the page and forwards clicks to its onPayClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bradelio.liveling.module.mine.BuyVipActivity value;
        public OnClickListenerImpl setValue(com.bradelio.liveling.module.mine.BuyVipActivity value) {
            this.value = value;
            // Returning null for a null page lets the caller attach no listener at all instead of
            // one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this file attaches the listener, because
            // executeBindings calls setValue only with a non-null page.
            this.value.onPayClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
