/*
 * Concrete binding for the look image/video layout; its only behavior is a click listener on the
 * back button that finishes the page activity. setPage sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings attaches the listener only when 0x4 is set, and the
 * constructor ensures that on the first pass. The listener reads mPage when the click happens, so
 * a page set later takes effect without rewiring.
 */
package com.bradelio.liveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradelio.liveling.R;

import adapter.BindingAdapters;
import callback.ClickCallback;

public class ActivityLookImageVideoBindingImpl extends ActivityLookImageVideoBinding implements ClickCallback.CallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root in slot 0 and the back button in slot 1 are found by tag, and these two id-only
        // views fill slots 2 and 3 of the four-slot array.
        sViewsWithIds.put(R.id.rl_root, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityLookImageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLookImageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no LiveData or observable is watched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that executeBindings tests, so this full invalidate is
                // what wires the back button.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id that setPage notifies and 19 is the view model's id; any other id returns
        // false.
        if (13 == variableId) {
            setPage((com.bradelio.liveling.module.gifimages.LookImageVideoActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.bradelio.liveling.module.gifimages.vm.LookImageVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bradelio.liveling.module.gifimages.LookImageVideoActivity Page) {
        // Bit 0x1 is never tested in executeBindings, so this rebind changes no views; the click
        // callback picks up the new page by reading mPage.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bradelio.liveling.module.gifimages.vm.LookImageVideoViewModel ViewModel) {
        // Stores the view model only, with no dirty bit, notification or rebind, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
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
        // Only a full invalidate (0x4) attaches the back button listener.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setOnClickListener(this.btnBack, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Page
                com.bradelio.liveling.module.gifimages.LookImageVideoActivity Page = mPage;
            	// Page != null
            	boolean PageJavaLangObjectNull = false;



            	// A click while no page is set does nothing.
            	PageJavaLangObjectNull = (Page) != (null);
            	if (PageJavaLangObjectNull) {





                            Page.finish();
            	}
            	break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Page
        flag 2 (0x4L): null
    flag mapping end*/
}
