/*
 * Binds the preview screen's layout. It looks up the root ConstraintLayout, a PhotoView and two
 * LinearLayouts from the inflated view tree, then pushes an image path into the PhotoView and one
 * click listener onto both LinearLayouts. Each setter stores its value, records which variable
 * changed as a bit in mDirtyFlags and schedules a rebind. executeBindings later reads and clears
 * those bits under the same lock and applies only the affected bindings. Bit 1 is the image path,
 * bit 2 the listener, and bit 4 forces everything.
 */
package com.bradelio.liveling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.photoview.PhotoView;

import adapter.BindingAdapters;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    /**
     * Both lookup tables are null, so mapBindings finds every bound view through its layout tag
     * rather than through a view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final PhotoView mboundView1;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the full-rebind bit 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the PhotoView, and 2 and 3 the LinearLayouts handed to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[2]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The mapping tags are cleared once each view has been captured into a field.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (PhotoView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.save.setTag((Object) null);
        this.share.setTag((Object) null);
        this.setRootTag(root);

        // Marks a full rebind, so the first executeBindings loads the image and wires both clicks
        // even if no setter was ever called.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and zeroed inside the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            this.mDirtyFlags = 0L;
        }
        String imagePathUrl = this.mImagePath;
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 6 is the listener bit plus the full bit, and mask 5 is the image bit plus the full
        // bit. For example, flags 2 skip the image load and only rebind the clicks, while flags 4
        // run both.
        long clickListenerDirty = dirtyFlags & 6L;
        if ((dirtyFlags & 5L) != 0L) {
            // The same placeholder drawable is passed for both drawable arguments, and a null path
            // is still handed to loadImage.
            BindingAdapters.loadImage(this.mboundView1, imagePathUrl, AppCompatResources.getDrawable(this.mboundView1.getContext(), com.bradelio.liveling.R.drawable.ic_image_placeholder), AppCompatResources.getDrawable(this.mboundView1.getContext(), com.bradelio.liveling.R.drawable.ic_image_placeholder));
        }

        if (clickListenerDirty != 0L) {
            // save and share receive the same listener, so that listener has to tell them apart by
            // the View passed to it.
            BindingAdapters.bindClick(this.save, clickListener);
            BindingAdapters.bindClick(this.share, clickListener);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 routes to the image path and id 2 to the listener. Any other id returns false so
        // the caller knows the value was not consumed, and a value of the wrong type throws
        // ClassCastException.
        if (4 == variableId) {
            this.setImagePath((String) variable);
        } else {
            if (2 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setClickListener((View.OnClickListener) variable);
        }

        return variableSet;
    }

    @Override
    public void setImagePath(@Nullable String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // requestRebind only schedules executeBindings rather than running it now, so several
        // setter calls in a row collapse into one pass.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives a local field count of 0, so no observed field exists to report a
        // change here.
        return false;
    }

}
