/*
 * Concrete binding for inflate_image_compress. The static table gives each view id a slot from 1
 * to 11, and slot 0 is the root LinearLayout; mapBindings fills a twelve-slot array that the
 * constructor reorders into the parent's parameter list. With no variables, setVariable,
 * onFieldChange and executeBindings have no views to update. The only state is the dirty-flag
 * word: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.bradelio.liveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public class InflateImageCompressBindingImpl extends InflateImageCompressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the listing here: the quality group sits at 2, its four buttons at 3
        // to 6, the format group at 7 and its buttons at 8 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_quality, 1);
        sViewsWithIds.put(R.id.radio_group_quality, 2);
        sViewsWithIds.put(R.id.radio_low, 3);
        sViewsWithIds.put(R.id.radio_middle, 4);
        sViewsWithIds.put(R.id.radio_high, 5);
        sViewsWithIds.put(R.id.radio_high_max, 6);
        sViewsWithIds.put(R.id.radio_group_format, 7);
        sViewsWithIds.put(R.id.radio_origin, 8);
        sViewsWithIds.put(R.id.radio_jpg, 9);
        sViewsWithIds.put(R.id.radio_png, 10);
        sViewsWithIds.put(R.id.radio_webp, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InflateImageCompressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus eleven id slots; adding an id without raising this count would
        // write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InflateImageCompressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slots: for example,
        // radioGroupFormat is slot 7 but comes first, and textQuality is slot 1 but comes last.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept privately because the parent exposes no field for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start at 0x1, so the binding reports pending work until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Resetting the flags is all a binding pass does here; no view values are touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
