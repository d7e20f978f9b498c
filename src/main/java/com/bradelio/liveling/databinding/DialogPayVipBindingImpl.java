/*
 * Concrete binding for the payment dialog that turns a GoodInfoWrap into three price labels.
 * Setting the view model raises one dirty bit and requests a rebind. Later, executeBindings
 * snapshots and clears the bits under the instance lock and reads goodInfo and its two prices,
 * checking for null at each step. It then writes a formatted original price, the whole-number
 * reduced price and the full GoodInfo to the labels. Ten views are found by id and three by the
 * binding's own tags, with the root in slot 0.
 */
package com.bradelio.liveling.databinding;

import app.helpers.VipExpireFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.bradelio.liveling.R;
import com.bradelio.liveling.util.TextViewBindingHelper;

import price.GoodPriceBinder;

public class DialogPayVipBindingImpl extends DialogPayVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 4 to 13, while slots 1 to 3 are the expression-bound labels found
        // without an id entry, so mapBindings gets 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 4);
        sViewsWithIds.put(R.id.payY, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.tvDay, 7);
        sViewsWithIds.put(R.id.tvHour, 8);
        sViewsWithIds.put(R.id.tvMinute, 9);
        sViewsWithIds.put(R.id.tvSecond, 10);
        sViewsWithIds.put(R.id.llPayBtn, 11);
        sViewsWithIds.put(R.id.tvAgreement, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPayVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogPayVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is tvDiscount, slot 1 is tvMoney and slot 3 is tvPayMoney, and the rest follow
        // the id map, all in the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPayMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass without any view model change. Because
                // executeBindings tests the mask 0x3, either this bit or the view model's 0x1
                // rewrites all three labels.
                mDirtyFlags = 0x2L;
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
        // Only variable id 19 is accepted, and its value must be a GoodInfoWrap or null, or the
        // cast throws ClassCastException.
        if (19 == variableId) {
            setViewModel((GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so a pass already
            // running either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodInfoWrap viewModel = mViewModel;
        GoodInfo viewModelGoodInfo = null;
        java.lang.Double viewModelGoodInfoOriginalPrice = null;
        java.lang.Double viewModelGoodInfoReducedPrice = null;
        int viewModelGoodInfoOriginalPriceInt = 0;
        int viewModelGoodInfoReducedPriceInt = 0;
        java.lang.String discountText = null;
        java.lang.String moneyText = null;

        // With both bits clear, nothing is read and no label is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each read is guarded, so a null view model, goodInfo or price leaves the
                // matching local at its default, and with no view model at all both ints stay 0.
                if (viewModel != null) {
                    // read viewModel.goodInfo
                    viewModelGoodInfo = viewModel.getGoodInfo();
                }

                if (viewModelGoodInfo != null) {
                    // read viewModel.goodInfo.originalPrice
                    viewModelGoodInfoOriginalPrice = viewModelGoodInfo.getOriginalPrice();
                    // read viewModel.goodInfo.reducedPrice
                    viewModelGoodInfoReducedPrice = viewModelGoodInfo.getReducedPrice();
                }

                if (viewModelGoodInfoOriginalPrice != null) {
                    // read viewModel.goodInfo.originalPrice.toInt()
                    viewModelGoodInfoOriginalPriceInt = viewModelGoodInfoOriginalPrice.intValue();
                }
                if (viewModelGoodInfoReducedPrice != null) {
                    // read viewModel.goodInfo.reducedPrice.toInt()
                    viewModelGoodInfoReducedPriceInt = viewModelGoodInfoReducedPrice.intValue();
                }

                // read VipExpireFormatter.concatInt("原价¥", viewModel.goodInfo.originalPrice.toInt())
                discountText = VipExpireFormatter.concatInt("原价¥", viewModelGoodInfoOriginalPriceInt);
                // read ("") + (viewModel.goodInfo.reducedPrice.toInt())
                moneyText = ("") + (viewModelGoodInfoReducedPriceInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingHelper.setText(this.tvDiscount, discountText);
            TextViewBindingHelper.setText(this.tvMoney, moneyText);
            // Receives goodInfo itself, possibly null, with null and Boolean.TRUE as the other
            // arguments, and no int conversion is applied here.
            GoodPriceBinder.bindPrice(this.tvPayMoney, viewModelGoodInfo, null, Boolean.TRUE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
