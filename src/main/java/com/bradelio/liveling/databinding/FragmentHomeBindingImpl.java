/*
 * Binds the home screen layout so that one HomeFragment page is the click listener of all ten home
 * buttons. mapBindings collects the root, the buttons and the pager into twelve slots, and the
 * constructor casts them into the parent's fields. setPage stores the page and raises flag 0x1,
 * and invalidateAll raises 0x2. Either flag makes the next executeBindings pass hand the current
 * page to every button, so the page must be set before any clicks are expected.
 */
package com.bradelio.liveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradelio.liveling.R;

/**
 * Binds the ten tool buttons of the home screen to the page, which handles their clicks by view
 * id; the banner pager is only mapped.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the pager is found by id, in slot 11; the buttons reach slots 1 to 10 through their
        // binding tags.
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the ten buttons tagged binding_1 to binding_10 (homeFun1 to
        // homeFun10), and the pager found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, so slot 10 (homeFun10) comes second,
        // right after slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Clears the binding tag that each button carried for mapBindings.
        this.homeFun1.setTag(null);
        this.homeFun2.setTag(null);
        this.homeFun3.setTag(null);
        this.homeFun4.setTag(null);
        this.homeFun5.setTag(null);
        this.homeFun6.setTag(null);
        this.homeFun7.setTag(null);
        this.homeFun8.setTag(null);
        this.homeFun9.setTag(null);
        this.homeFun10.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag. Assigning it drops the all-ones start value, and
                // executeBindings still catches it through the 0x3 mask.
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
        // 13 is page; any other id returns false.
        if (13 == variableId) {
            setPage((com.bradelio.liveling.module.main.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bradelio.liveling.module.main.HomeFragment Page) {
        // The page is stored before the flag is raised, so a pass that sees the flag also sees the
        // new page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property 13 that the page changed; setVariable routes the same id
        // here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, then acted on outside it. A setPage
        // that races with this pass raises its flag again and calls requestRebind, so it gets its
        // own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.liveling.module.main.HomeFragment page = mPage;
        // The page is the click listener of every button (a null page clears them).
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setPage alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
            // listeners are set; a pass with dirtyFlags 0 skips all ten buttons.
            this.homeFun1.setOnClickListener(page);
            this.homeFun2.setOnClickListener(page);
            this.homeFun3.setOnClickListener(page);
            this.homeFun4.setOnClickListener(page);
            this.homeFun5.setOnClickListener(page);
            this.homeFun6.setOnClickListener(page);
            this.homeFun7.setOnClickListener(page);
            this.homeFun8.setOnClickListener(page);
            this.homeFun9.setOnClickListener(page);
            this.homeFun10.setOnClickListener(page);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
