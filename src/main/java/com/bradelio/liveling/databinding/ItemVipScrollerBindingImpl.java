/*
 * Pushes a Pair of label and drawable into one scroller item: first goes to the label TextView and
 * second to the rounded image view. The only variable is set through setItem or through
 * setVariable with id 6, which marks bit 0x1 and requests a rebind; invalidateAll uses bit 0x2.
 * executeBindings clears the bits and, when either is set, rereads the pair and rebinds both views
 * together.
 */
package com.bradelio.liveling.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.bradelio.liveling.util.TextViewBindingHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import kotlin.Pair;

public class ItemVipScrollerBindingImpl extends ItemVipScrollerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull

  private final LinearLayout rootLayout;

  @NonNull

  private final QMUIRadiusImageView iconView;

  @NonNull

  private final TextView labelView;

  private long mDirtyFlags = -1L;

  public ItemVipScrollerBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are the LinearLayout root, the image view and the label; sViewsWithIds is null
    // because every bound view is found by its tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemVipScrollerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (QMUIRadiusImageView) bindings[1];
    this.iconView.setTag(null);
    this.labelView = (TextView) bindings[2];
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 matches the id setItem notifies with; any other id returns false.
    if (6 == variableId) {
      setItem((kotlin.Pair<java.lang.String, android.graphics.drawable.Drawable>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Pair<String, Drawable> Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
    Pair<String, Drawable> item = mItem;
    java.lang.String itemFirst = null;
    android.graphics.drawable.Drawable itemSecond = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null pair leaves both values null, so the image drawable is cleared and the label is
        // bound with null.
        if (item != null) {
          // read item.first
          itemFirst = item.getFirst();
          // read item.second
          itemSecond = item.getSecond();
        }
    }
    // Both views share one mask because both values come from the same pair.
    if ((dirtyFlags & 0x3L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.iconView, itemSecond);
        com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.labelView, itemFirst);
    }
  }
}
