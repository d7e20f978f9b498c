/*
 * Concrete binding for include_image_sticker. It collects the layout's root and the view with id
 * sticker_view into a two-slot array and hands both to the abstract parent. The layout declares no
 * variables, so setVariable and executeBindings have no views to update. The only state is the
 * dirty-flag word: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears
 * it.
 */
package com.bradelio.liveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public class IncludeImageStickerBindingImpl extends IncludeImageStickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root, so sticker_view gets slot 1 and mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.sticker_view, 1);
    }

    public IncludeImageStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The array order must match the slot numbers above: index 0 is the root FrameLayout and index
     * 1 is the StickerView.
     */
    private IncludeImageStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.welsalia.sticker.StickerView) bindings[1]
            );
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.stickerFrame.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, which also drops the all-ones starting value
                // of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, so the answer turns false only after
            // executeBindings has cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There are no expressions to evaluate, so a binding pass only resets the flags under
            // the same lock the writers use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
