/*
 * Declares the binding for the activity_gif_image layout: it holds six views as final fields plus
 * two bindable variables, a GifImageActivity click listener and a GifImageViewModel, whose setters
 * a subclass must supply. The inflate overloads without a component fall back to the default
 * component, and all of them build the binding through ViewDataBinding.inflateInternal with this
 * layout id. bind attaches to a view already inflated from the layout.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.gifimages.GifImageActivity;
import com.bradelio.liveling.module.gifimages.vm.GifImageViewModel;

public abstract class ActivityGifImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final ImageView ivOneImage;

    @NonNull
    public final ImageView ivTwoImage;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final ConstraintLayout rlRoot;

    /**
     * Read back by getClickListener; assigned only through the subclass's setClickListener.
     */
    @Bindable
    protected GifImageActivity mClickListener;

    @Bindable
    protected GifImageViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and gives how many observable fields the
     * subclass tracks.
     */
    public ActivityGifImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack, TextView btnSave, ImageView ivOneImage, ImageView ivTwoImage,
            LinearLayout llImage, ConstraintLayout rlRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.ivOneImage = ivOneImage;
        this.ivTwoImage = ivTwoImage;
        this.llImage = llImage;
        this.rlRoot = rlRoot;
    }

    public abstract void setClickListener(@Nullable GifImageActivity clickListener);

    @Nullable
    public GifImageActivity getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable GifImageViewModel viewModel);

    @Nullable
    public GifImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGifImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGifImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGifImageBinding>inflateInternal(inflater, R.layout.activity_gif_image, null, false, component);
    }

    @NonNull
    public static ActivityGifImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGifImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGifImageBinding>inflateInternal(inflater, R.layout.activity_gif_image, root, attachToRoot, component);
    }

    public static ActivityGifImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGifImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from activity_gif_image, since this layout id is the one
        // handed to bind.
        return (ActivityGifImageBinding)bind(component, view, R.layout.activity_gif_image);
    }
}
