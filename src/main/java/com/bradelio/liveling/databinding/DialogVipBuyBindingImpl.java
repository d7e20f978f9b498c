/*
 * Concrete binding for dialog_vip_buy, built from an already inflated root. mapBindings places the
 * root LinearLayout in slot 0 and the four id-bearing views in the slots listed in sViewsWithIds.
 * The private constructor reorders those slots into the parent's parameter order. With no
 * variables or expressions, a dirty flag is the only state: construction sets it and
 * executeBindings clears it.
 */
package com.bradelio.liveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public class DialogVipBuyBindingImpl extends DialogVipBuyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts are declared, so mapBindings resolves views by id only.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is that view's slot in the bindings array; 0 stays for the root.
    sViewsWithIds.put(R.id.vip_icon, 1);
    sViewsWithIds.put(R.id.buy_now, 2);
    sViewsWithIds.put(R.id.watch_Ad, 3);
    sViewsWithIds.put(R.id.close, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogVipBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 5 covers the root plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogVipBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The slots are not in parameter order: 2 becomes buyNow, 4 becomes close, 1 becomes vipIcon
    // and 3 becomes watchAd.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.view.View) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used. hasPendingBindings reports true while any bit is set.
        mDirtyFlags = 0x1L;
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
    // No layout variables exist, so nothing is stored and the result is true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
