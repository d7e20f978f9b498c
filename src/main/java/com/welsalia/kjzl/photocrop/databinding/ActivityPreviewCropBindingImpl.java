package com.welsalia.kjzl.photocrop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.bradelio.liveling.BR;
import com.bradelio.liveling.R;
import com.welsalia.kjzl.photocrop.activity.PreviewActivity;

/**
 * Concrete binding for activity_preview_crop. It observes page.checkState and marks the matching
 * quality choice as selected.
 */
public class ActivityPreviewCropBindingImpl extends ActivityPreviewCropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_low, 1);
        sViewsWithIds.put(R.id.check_origin, 2);
        sViewsWithIds.put(R.id.vip_icon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPreviewCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((PreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable PreviewActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageCheckState((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageCheckState(MutableLiveData<Integer> PageCheckState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewActivity page = mPage;
        Integer pageCheckStateValue = null;

        // 0x7 = check state changed, new page, full invalidate
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Integer> pageCheckState = null;
            if (page != null) {
                // read page.checkState
                pageCheckState = page.getCheckState();
            }
            updateLiveDataRegistration(0, pageCheckState);
            if (pageCheckState != null) {
                pageCheckStateValue = pageCheckState.getValue();
            }
            this.checkLow.setSelected(pageCheckStateValue != null && pageCheckStateValue == R.id.check_low);
            this.checkOrigin.setSelected(pageCheckStateValue != null && pageCheckStateValue == R.id.check_origin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page.checkState
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
