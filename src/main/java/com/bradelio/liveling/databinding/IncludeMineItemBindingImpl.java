/*
 * Concrete binding for include_mine_item. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings then copies the flags, clears them and
 * updates only the views whose inputs changed. The title drives the text of an inner TextView, the
 * drawable becomes that view's start drawable, and the right text drives both the rightText view
 * and whether the title view shows an end arrow. A full invalidate sets bit 0x8, and every mask
 * tested in executeBindings includes that bit, so it refreshes everything.
 */
package com.bradelio.liveling.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.BR;

public class IncludeMineItemBindingImpl extends IncludeMineItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are needed: the root, the title TextView and rightText fill slots 0, 1 and 2
        // of the three-slot array passed to mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeMineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeMineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout and slot 1 the title TextView; their tags are
        // cleared, as rightText's is below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means everything changed: the title mask 0x9, the drawable mask 0xa and the
                // right-text mask 0xc all contain it.
                mDirtyFlags = 0x8L;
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
        // Routes a BR id to its typed setter; a value of the wrong type fails the cast, and an
        // unknown id returns false without changing anything.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.drawable == variableId) {
            setDrawable((Drawable) variable);
        }
        else if (BR.rightText == variableId) {
            setRightText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Each setter follows the same order: store the field, set its bit under the lock (title
        // 0x1, drawable 0x2, right text 0x4), notify observers, then request a rebind.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }
    @Override
    public void setRightText(@Nullable String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightText);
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
            // The flags are copied and cleared under the lock, so a setter called while views are
            // updating sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable drawable = mDrawable;
        java.lang.String rightText = mRightText;
        boolean rightTextEmptyString = false;
        android.graphics.drawable.Drawable drawableRightTextEmptyDrawableAppcompatResourcesGetDrawableMboundView1ContextR_drawable_arrowCircleEndFalse = null;

        // Mask 0xc tests for a right-text change or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

                // read rightText.empty
                rightTextEmptyString = TextUtils.isEmpty(rightText);
            if((dirtyFlags & 0xcL) != 0) {
                if(rightTextEmptyString) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read rightText.empty ? end drawable : null
                drawableRightTextEmptyDrawableAppcompatResourcesGetDrawableMboundView1ContextR_drawable_arrowCircleEndFalse = ((rightTextEmptyString) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.bradelio.liveling.R.drawable.mine_arrow_end) : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa means the drawable changed or everything did; a null drawable clears the
            // start drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, drawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // For example, setRightText("") sets 0x4; 0x4 & 0xc is not zero, and the text is
            // empty, so the title view gets mine_arrow_end and rightText gets false for
            // visibility. With "5" the end drawable is null and visibility is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView1, drawableRightTextEmptyDrawableAppcompatResourcesGetDrawableMboundView1ContextR_drawable_arrowCircleEndFalse);
            com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.rightText, rightText);
            // Visibility is the inverse of emptiness, so the arrow and the right text are never
            // requested together.
            adapter.BindingAdapters.setVisible(this.rightText, !rightTextEmptyString);
        }
        // Mask 0x9 updates the title only when the title changed or on a full invalidate; setting
        // only the right text leaves the title view alone.
        if ((dirtyFlags & 0x9L) != 0) {
            com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): drawable
        flag 2 (0x4L): rightText
        flag 3 (0x8L): null
        flag 4 (0x10L): rightText.empty ? drawable : null
        flag 5 (0x20L): rightText.empty ? drawable : null
    flag mapping end*/
}
