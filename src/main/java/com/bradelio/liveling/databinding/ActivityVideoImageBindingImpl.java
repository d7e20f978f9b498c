/*
 * Wires the video-image screen. It maps 25 tagged or id-bearing views out of the inflated tree,
 * nests the included dialog panel binding, and routes taps on six views to the activity held in
 * mClickListener. Each of the six ClickCallback objects carries a source id. A tap comes back
 * through _internalCallbackOnClick, which reads the current listener at tap time and, for ids 2 to
 * 6, calls showEditDialog with a type from 0 to 4. In mDirtyFlags, bit 1 marks a change in the
 * dialog panel, bit 2 the listener and bit 8 a full rebind, and every pass also runs the nested
 * binding.
 */
package com.bradelio.liveling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welsalia.sticker.StickerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.bradelio.liveling.BR;
import com.bradelio.liveling.R;
import com.bradelio.liveling.module.gifimages.VideoImageActivity;
import com.bradelio.liveling.module.gifimages.vm.VideoImageViewModel;
import com.oblalio.painting.widget.draw.DrawBoardView;
import com.sam.video.timeline.widget.RulerView;
import com.sam.video.timeline.widget.SelectAreaView;
import com.sam.video.timeline.widget.TagLineView;
import com.sam.video.timeline.widget.VideoFrameRecyclerView;
import com.sam.video.timeline.widget.ZoomFrameLayout;

import callback.ClickCallback;
import adapter.BindingAdapters;

public class ActivityVideoImageBindingImpl extends ActivityVideoImageBinding implements ClickCallback.CallbackHandler {

    /**
     * Filled in the static block; mapBindings uses this include table and the id-to-slot map to
     * place views into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Built once in the constructor. The numeric suffix of each field differs from the source id
     * it is created with: mCallback3 uses id 1 and mCallback8 uses id 6.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with the full-rebind bit 8.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: 0 is the root, 1 to 6 the clickable views, 7 the included panel, and 8 to 24
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityVideoImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observed field 0 for the included panel. Each slot index here
        // must agree with the static block, for example R.id.btnBack is put at 8 and cast here as
        // the first ImageView.
        super(bindingComponent, root, 1, (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (ConstraintLayout) bindings[0], (FrameLayout) bindings[13], (DialogShowLinePanelBinding) bindings[7], (DrawBoardView) bindings[15], (ImageView) bindings[23], (View) bindings[20], (LinearLayout) bindings[24], (PlayerView) bindings[12], (ConstraintLayout) bindings[11], (RulerView) bindings[21], (VideoFrameRecyclerView) bindings[18], (SelectAreaView) bindings[19], (StickerView) bindings[14], (TagLineView) bindings[22], (TextView) bindings[17], (ZoomFrameLayout) bindings[16]);
        this.clRoot.setTag((Object) null);
        // Registers the included binding so its changes reach onFieldChange with localFieldId 0.
        this.setContainedBinding(this.dialogShowLinePanel);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.setRootTag(root);

        // Created before invalidateAll so the first executeBindings attaches non-null callbacks.
        this.mCallback8 = new ClickCallback(this, 6);
        this.mCallback6 = new ClickCallback(this, 4);
        this.mCallback4 = new ClickCallback(this, 2);
        this.mCallback7 = new ClickCallback(this, 5);
        this.mCallback5 = new ClickCallback(this, 3);
        this.mCallback3 = new ClickCallback(this, 1);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included panel also counts, so this stays true until both bindings
        // have executed.
        return this.dialogShowLinePanel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Propagated so the included panel also rebinds fully on the same request.
        this.dialogShowLinePanel.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included panel's own observations follow the same lifecycle as this
        // binding.
        this.dialogShowLinePanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeDialogShowLinePanel((DialogShowLinePanelBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDialogShowLinePanel(DialogShowLinePanelBinding DialogShowLinePanel1, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 1 and returns true to request a rebind;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Clicks are attached only on a full rebind. A later listener needs no reattach, because
        // the callbacks read mClickListener at tap time.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapters.bindClick(this.mboundView1, this.mCallback3);
            BindingAdapters.bindClick(this.mboundView2, this.mCallback4);
            BindingAdapters.bindClick(this.mboundView3, this.mCallback5);
            BindingAdapters.bindClick(this.mboundView4, this.mCallback6);
            BindingAdapters.bindClick(this.mboundView5, this.mCallback7);
            BindingAdapters.bindClick(this.mboundView6, this.mCallback8);
        }
        // Runs after this binding's own work, so the included panel is flushed in the same pass.
        executeBindingsOn(this.dialogShowLinePanel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 19 goes to setViewModel and id 2 to setClickListener. Any other id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (19 == variableId) {
            this.setViewModel((VideoImageViewModel) variable);
        } else {
            if (2 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setClickListener((VideoImageActivity) variable);
        }

        return variableSet;
    }


    @Override
    public void setClickListener(@Nullable VideoImageActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 2 has no branch in executeBindings, which acts only on bit 8; the new listener
            // takes effect through the callbacks at the next tap.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VideoImageViewModel ViewModel) {
        // Only stores the model. No dirty bit or notification follows, and executeBindings never
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VideoImageActivity clickListener;
        int type;
        // A null listener turns every case into a no-op, so taps made before setClickListener are
        // dropped. Example: a tap on mboundView4 fires mCallback6, whose source id 4 leads to
        // showEditDialog(2).
        switch(sourceId) {
            case 1:
                clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.getClass();
                }
                break;
            case 2:
                clickListener = this.mClickListener;
                if (clickListener != null) {
                    type = 0;
                    clickListener.showEditDialog(type);
                }
                break;
            case 3:
                clickListener = this.mClickListener;
                if (clickListener != null) {
                    type = 1;
                    clickListener.showEditDialog(type);
                }
                break;
            case 4:
                clickListener = this.mClickListener;
                if (clickListener != null) {
                    type = 2;
                    clickListener.showEditDialog(type);
                }
                break;
            case 5:
                clickListener = this.mClickListener;
                if (clickListener != null) {
                    type = 3;
                    clickListener.showEditDialog(type);
                }
                break;
            case 6:
                clickListener = this.mClickListener;
                if (clickListener != null) {
                    type = 4;
                    clickListener.showEditDialog(type);
                }
        }
    }

    static {
        // Declares the dialog_show_line_panel include inside root slot 0, bound at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"dialog_show_line_panel"}, new int[]{7}, new int[]{R.layout.dialog_show_line_panel});
        // Maps each view id to its slot; these slots must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 8);
        sViewsWithIds.put(R.id.btnPlay, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.previewLayout, 11);
        sViewsWithIds.put(R.id.mVideoView, 12);
        sViewsWithIds.put(R.id.clStickerView, 13);
        sViewsWithIds.put(R.id.stickerView, 14);
        sViewsWithIds.put(R.id.drawBoardView, 15);
        sViewsWithIds.put(R.id.zoomFrameLayout, 16);
        sViewsWithIds.put(R.id.tvTrimmed, 17);
        sViewsWithIds.put(R.id.rvFrame, 18);
        sViewsWithIds.put(R.id.selectAreaView, 19);
        sViewsWithIds.put(R.id.lineFrame, 20);
        sViewsWithIds.put(R.id.rulerView, 21);
        sViewsWithIds.put(R.id.tagView, 22);
        sViewsWithIds.put(R.id.ivRemove, 23);
        sViewsWithIds.put(R.id.llBottomMenu, 24);
    }
}
