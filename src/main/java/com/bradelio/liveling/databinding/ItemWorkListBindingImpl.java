/*
 * Shows one work image and a check mark that is visible when the item string is in the checked
 * list. The list is registered as local field 0, so adding or removing entries flows through
 * onFieldChange into bit 0x1 without setCheckedItem being called again. Bit 0x1 means the list
 * changed or was replaced, 0x2 a new item and 0x4 a full invalidation. The image depends only on
 * the item, while the check mark depends on both.
 */
package com.bradelio.liveling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import adapter.BindingAdapters;

public class ItemWorkListBindingImpl extends ItemWorkListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull

  private final ConstraintLayout rootLayout;

  @NonNull

  private final QMUIRadiusImageView imageView;

  @NonNull

  private final ImageView checkView;

  private long mDirtyFlags = -1L;

  public ItemWorkListBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemWorkListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (QMUIRadiusImageView) bindings[1];
    this.imageView.setTag(null);
    this.checkView = (ImageView) bindings[2];
    this.checkView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Ids 6 and 1 match the ids setItem and setCheckedItem notify with.
    if (6 == variableId) {
      setItem((java.lang.String) variable);
    }
    else if (1 == variableId) {
      setCheckedItem((androidx.databinding.ObservableArrayList<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCheckedItem(@Nullable ObservableArrayList<String> CheckedItem) {
    // Registering first moves the listener from any previous list to the new one, so mutations of
    // the new list mark this row dirty.
    updateRegistration(0, CheckedItem);
    this.mCheckedItem = CheckedItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCheckedItem((ObservableArrayList<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCheckedItem(ObservableArrayList<String> CheckedItem, int fieldId) {
    // List mutations are reported with field id 0 here, so they pass this check and set bit 0x1.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String item = mItem;
    androidx.databinding.ObservableArrayList<java.lang.String> checkedItem = mCheckedItem;
    boolean checkedItemContainsItem = false;

    // Example: a checked list ["a","b"] with item "b" gives true, and item "c" gives false; a null
    // list leaves the value false.
    if ((dirtyFlags & 0x7L) != 0) {

        if (checkedItem != null) {
          // read checkedItem.contains(item)
          checkedItemContainsItem = checkedItem.contains(item);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The image uses the item-only mask 0x6, so checking or unchecking an entry does not
        // reload the image.
        BindingAdapters.bindImageUrl(this.imageView, item, null, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The mask 0x7 includes bit 0x1, because membership changes whenever the list or the item
        // changes.
        BindingAdapters.bindShown(this.checkView, checkedItemContainsItem);
    }
  }
}
