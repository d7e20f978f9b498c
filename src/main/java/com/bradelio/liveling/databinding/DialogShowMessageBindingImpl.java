/*
 * Concrete binding for dialog_show_message, built from a root view already inflated from that
 * layout. mapBindings walks the tree into a five-slot array: slot 0 holds the root LinearLayout
 * and slots 1 to 4 hold the views listed in sViewsWithIds. The private constructor hands those
 * slots to the parent in its parameter order. With no variables or expressions, the dirty flag is
 * the only state: construction marks it dirty and executeBindings only clears it.
 */
package com.bradelio.liveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public class DialogShowMessageBindingImpl extends DialogShowMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings only looks up views by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number paired with each id is that view's slot in the bindings array; slot 0 is kept for
    // the root.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_ok, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogShowMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 5 covers the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogShowMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slot 3 becomes btnCancel, 4 becomes btnOk, 2 becomes tvDesc and 1 becomes tvTitle, matching
    // sViewsWithIds. The 0 means there are no observable fields.
    super(bindingComponent, root, 0
      , (com.qmuiteam.qmui.layout.QMUIButton) bindings[3]
      , (com.qmuiteam.qmui.layout.QMUIButton) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used. Any non-zero value makes hasPendingBindings return true until
        // executeBindings runs.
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
    // There are no layout variables, so nothing is stored and the result is true for any id.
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
