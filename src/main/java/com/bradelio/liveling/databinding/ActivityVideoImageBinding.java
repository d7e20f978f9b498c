/*
 * Declares the view and variable fields of the video-image editing screen, together with the
 * static entry points that build its binding. Every inflate overload ends in inflateInternal with
 * the activity_video_image layout, and bind attaches to a view tree already inflated from that
 * layout. Views are final fields fixed at construction. The click listener and view model live in
 * protected @Bindable fields that only subclasses write, through the abstract setters, and the
 * getters read them back.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.sticker.StickerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.bradelio.liveling.R;
import com.bradelio.liveling.module.gifimages.VideoImageActivity;
import com.bradelio.liveling.module.gifimages.vm.VideoImageViewModel;
import com.oblalio.painting.widget.draw.DrawBoardView;
import com.sam.video.timeline.widget.RulerView;
import com.sam.video.timeline.widget.SelectAreaView;
import com.sam.video.timeline.widget.TagLineView;
import com.sam.video.timeline.widget.VideoFrameRecyclerView;
import com.sam.video.timeline.widget.ZoomFrameLayout;

public abstract class ActivityVideoImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FrameLayout clStickerView;

    /**
     * A nested binding for an included dialog layout rather than a plain view; the subclass passes
     * its lifecycle owner and rebinds down to it.
     */
    @NonNull
    public final DialogShowLinePanelBinding dialogShowLinePanel;

    @NonNull
    public final DrawBoardView drawBoardView;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final View lineFrame;

    @NonNull
    public final LinearLayout llBottomMenu;

    @NonNull
    public final PlayerView mVideoView;

    @NonNull
    public final ConstraintLayout previewLayout;

    @NonNull
    public final RulerView rulerView;

    @NonNull
    public final VideoFrameRecyclerView rvFrame;

    @NonNull
    public final SelectAreaView selectAreaView;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final TagLineView tagView;

    @NonNull
    public final TextView tvTrimmed;

    @NonNull
    public final ZoomFrameLayout zoomFrameLayout;

    @Bindable
    protected VideoImageActivity mClickListener;

    /**
     * Read back only through getViewModel; nothing in this class observes changes to it.
     */
    @Bindable
    protected VideoImageViewModel mViewModel;

    /**
     * Each view argument is stored as given with no null check. _localFieldCount tells the base
     * how many observable fields the subclass tracks.
     */
    public ActivityVideoImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView btnPlay, TextView btnSave, ConstraintLayout clRoot, FrameLayout clStickerView, DialogShowLinePanelBinding dialogShowLinePanel, DrawBoardView drawBoardView, ImageView ivRemove, View lineFrame, LinearLayout llBottomMenu, PlayerView mVideoView, ConstraintLayout previewLayout, RulerView rulerView, VideoFrameRecyclerView rvFrame, SelectAreaView selectAreaView, StickerView stickerView, TagLineView tagView, TextView tvTrimmed, ZoomFrameLayout zoomFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnPlay = btnPlay;
        this.btnSave = btnSave;
        this.clRoot = clRoot;
        this.clStickerView = clStickerView;
        this.dialogShowLinePanel = dialogShowLinePanel;
        this.drawBoardView = drawBoardView;
        this.ivRemove = ivRemove;
        this.lineFrame = lineFrame;
        this.llBottomMenu = llBottomMenu;
        this.mVideoView = mVideoView;
        this.previewLayout = previewLayout;
        this.rulerView = rulerView;
        this.rvFrame = rvFrame;
        this.selectAreaView = selectAreaView;
        this.stickerView = stickerView;
        this.tagView = tagView;
        this.tvTrimmed = tvTrimmed;
        this.zoomFrameLayout = zoomFrameLayout;
    }

    public abstract void setClickListener(@Nullable VideoImageActivity clickListener);

    /**
     * Returns whatever the last setClickListener stored, or null before the first call.
     */
    @Nullable
    public VideoImageActivity getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable VideoImageViewModel viewModel);

    @Nullable
    public VideoImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVideoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // params and the new tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and its root carries no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoImageBinding>inflateInternal(inflater, R.layout.activity_video_image, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit-component path that the other ViewGroup overload funnels into; component
        // may be null.
        return ViewDataBinding.<ActivityVideoImageBinding>inflateInternal(inflater, R.layout.activity_video_image, root, attachToRoot, component);
    }

    public static ActivityVideoImageBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from activity_video_image, because the overload
        // below looks the binding up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind resolves the binding for this view and layout id, and the result is
        // cast to this type.
        return (ActivityVideoImageBinding)bind(component, view, R.layout.activity_video_image);
    }
}
