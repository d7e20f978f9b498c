/*
 * The concrete binding for the GIF gallery screen. The constructor maps the inflated views into
 * slots, creates one ClickCallback with source id 1, and calls invalidateAll. The next
 * executeBindings then sees flag 0x2 and attaches that callback to btnBack. A click comes back
 * through _internalCallbackOnClick, which finishes whichever activity mClickListener holds at that
 * moment.
 */
package com.bradelio.liveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradelio.liveling.R;

import adapter.BindingAdapters;
import callback.ClickCallback;

/**
 * Binds the back button to the activity's finish through one callback; the list is only mapped.
 */
public class ActivityMyGifImageBindingImpl extends ActivityMyGifImageBinding implements ClickCallback.CallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views that have ids but no binding expression are listed here. btnBack has an
        // expression, so mapBindings finds it by its binding tag instead.
        sViewsWithIds.put(R.id.rl_root, 2);
        sViewsWithIds.put(R.id.mList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMyGifImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, btnBack at 1, and rl_root and mList at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyGifImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because no observable fields are watched. The views are passed in
        // parameter order, so slot 3 goes to mList and slot 2 goes to rlRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // mapBindings found these views by their binding tags. Clearing the tags afterwards leaves
        // the views' tags free.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can return it for that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag that attaches the listener.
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
        // 2 is clickListener; any other id returns false.
        if (2 == variableId) {
            setClickListener((com.bradelio.liveling.module.gifimages.MyGifImageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.bradelio.liveling.module.gifimages.MyGifImageActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 does not rebind any view; the click reads mClickListener only when it fires.
            mDirtyFlags |= 0x1L;
        }
        // 2 is BR.clickListener, so observers of that property are told about the change.
        notifyPropertyChanged(2);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a new bit and gets a later pass. For example, after setClickListener alone
            // the copy is 0x1, 0x1 & 0x2 is 0, and nothing is re-attached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full refresh, because it never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setOnClickListener(this.btnBack, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the back button; it does nothing while no click listener is set.
        com.bradelio.liveling.module.gifimages.MyGifImageActivity ClickListener = mClickListener;
        if (sourceId == 1 && ClickListener != null) {
            ClickListener.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
