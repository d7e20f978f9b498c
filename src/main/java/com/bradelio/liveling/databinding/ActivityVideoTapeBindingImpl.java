/*
 * Builds the record screen's binding from three slots: the root ConstraintLayout at 0, the
 * TextureView at 1 and the Button at 2, the last two found by view id. There are no variables or
 * observed fields, so a rebind does nothing but clear mDirtyFlags.
 */
package com.bradelio.liveling.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public class ActivityVideoTapeBindingImpl extends ActivityVideoTapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityVideoTapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the two sViewsWithIds entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityVideoTapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button is slot 2 and the TextureView slot 1, so the base constructor's parameter
        // order does not follow slot order.
        super(bindingComponent, root, 0, (Button) bindings[2], (TextureView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 only keeps hasPendingBindings true until the next executeBindings clears it.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.startRecordButton, 2);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change here.
        return false;
    }
}
