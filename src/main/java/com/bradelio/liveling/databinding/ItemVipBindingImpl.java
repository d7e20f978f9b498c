/*
 * Binds one VIP goods row: a GoodInfoWrap view model supplies the title, price, original-price
 * label, corner copy text and a selection flag. setVm and changes to the wrapped ObservableBoolean
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values into the views. Bit 0x1 means the select flag changed,
 * 0x2 a new view model and 0x4 a full invalidation. The selection state is refreshed on any of
 * these bits, while the goods fields are refreshed only on 0x2 or 0x4.
 */
package com.bradelio.liveling.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.bradelio.liveling.util.TextViewBindingHelper;

import adapter.BindingAdapters;
import price.GoodPriceBinder;

public class ItemVipBindingImpl extends ItemVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds views that have an id but no binding expression; they are mapped into the bindings array
   * by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The angle_copy id gets slot 6, which the private constructor passes to the base class as its
    // third TextView.
    sViewsWithIds.put(com.bradelio.liveling.R.id.angle_copy, 6);
  }

  // views
  @NonNull

  private final ConstraintLayout rootLayout;

  @NonNull

  private final LinearLayout containerLayout;

  @NonNull

  private final TextView originalPriceView;

  @NonNull

  private final TextView angleCopyView;

  /**
   * Starts with every bit set; the constructor's invalidateAll call then replaces the value with
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemVipBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a seven-slot array with the root and the layout's views, in the index
    // order the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the select observable that executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        );
    this.price.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.originalPriceView = (TextView) bindings[4];
    this.originalPriceView.setTag(null);
    this.angleCopyView = (TextView) bindings[5];
    this.angleCopyView.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so any partial bits already pending are folded into one full
      // rebind.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 20, the same id setVm notifies with, is accepted; any other id returns false so the
    // caller knows the variable does not belong to this layout.
    if (20 == variableId) {
      setVm((GoodInfoWrap) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable GoodInfoWrap Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marking the bit before requestRebind lets several setter calls collapse into a single
      // executeBindings pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, so every other slot is ignored.
        return onChangeVmSelect((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSelect(ObservableBoolean VmSelect, int fieldId) {
    // An ObservableBoolean reports a new value with field id 0; setting only bit 0x1 makes the
    // next pass refresh just the selection state.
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
      // Taking and clearing the bits under the lock means a change that arrives during this pass
      // marks bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoodInfoWrap vm = mVm;
    String vmGoodInfoCopyStyle = null;
    String vmGoodInfoName = null;
    Double vmGoodInfoOriginalPrice = null;
    Spanned vmGoodInfoOriginalPriceLabelJavaLangOverrideObjectNullVm0 = null;
    ObservableBoolean vmSelect = null;
    boolean vmSelectGet = false;
    boolean vmGoodInfoOriginalPriceLabelEqualsAndroidTextStyleCopyStyleMIDLINE = false;
    boolean vmGoodInfoAngleCopyJavaLangObjectNullVm0 = false;
    String vmGoodInfoAngleCopy = null;
    GoodInfo vmGoodInfo = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (vm != null) {
          // read vm.select
          vmSelect = vm.getSelect();
        }
        // Registration runs even with a null value, which removes the listener from a previous
        // view model's flag so it no longer drives this row.
        updateRegistration(0, vmSelect);

        if (vmSelect != null) {
          // read vm.select.get()
          vmSelectGet = vmSelect.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (vm != null) {
          // read vm.goodInfo
          vmGoodInfo = vm.getGoodInfo();


          if (vmGoodInfo != null) {
            // read vm.goodInfo.name
            vmGoodInfoName = vmGoodInfo.getName();
            // read vm.goodInfo.copyStyle
            vmGoodInfoCopyStyle = vmGoodInfo.getCopyStyle();
            // read vm.goodInfo.originalPrice
            vmGoodInfoOriginalPrice = vmGoodInfo.getOriginalPrice();
            // read vm.goodInfo.angleCopy
            vmGoodInfoAngleCopy = vmGoodInfo.getAngleCopy();
          }


          // read ("midline").equals(vm.goodInfo.copyStyle)
          vmGoodInfoOriginalPriceLabelEqualsAndroidTextStyleCopyStyleMIDLINE = ("midline").equals(vmGoodInfoCopyStyle);
          if((dirtyFlags & 0x6L) != 0) {
            if(vmGoodInfoOriginalPriceLabelEqualsAndroidTextStyleCopyStyleMIDLINE) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
          }
        }


        // the original price is struck through when the copy style is "midline"
        vmGoodInfoOriginalPriceLabelJavaLangOverrideObjectNullVm0 = Html.fromHtml(((vmGoodInfoOriginalPriceLabelEqualsAndroidTextStyleCopyStyleMIDLINE) ? ("<s>") : ("")) + (("原价") + (vmGoodInfoOriginalPrice)) + ((vmGoodInfoOriginalPriceLabelEqualsAndroidTextStyleCopyStyleMIDLINE) ? ("</s>") : ("")));

        // read !vm.goodInfo.angleCopy.isEmpty()
        vmGoodInfoAngleCopyJavaLangObjectNullVm0 = !((vmGoodInfoAngleCopy) != null && vmGoodInfoAngleCopy.isEmpty());
    }

    if ((dirtyFlags & 0x7L) != 0) {

        // This stays false when the view model or its select flag is null, so the container shows
        // as unselected.
        this.containerLayout.setSelected(vmSelectGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingHelper.bindTextWithSelection(this.originalPriceView, vmGoodInfoOriginalPriceLabelJavaLangOverrideObjectNullVm0);
        com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.angleCopyView, vmGoodInfoAngleCopy);
        BindingAdapters.bindVisible(this.angleCopyView, vmGoodInfoAngleCopyJavaLangObjectNullVm0);
        // The price view receives the whole GoodInfo, which is null when the view model or its
        // goods info is missing.
        GoodPriceBinder.bindPrice(this.price, vmGoodInfo, null, null);
        TextViewBindingHelper.bindTextWithSelection(this.title, vmGoodInfoName);
    }
  }
}
