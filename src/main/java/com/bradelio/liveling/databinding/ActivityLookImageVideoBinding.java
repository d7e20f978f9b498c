/*
 * Typed binding for the look image/video layout. It holds the back button, the fragment container
 * and the root constraint layout, plus two bindable variables: a LookImageVideoActivity page and a
 * LookImageVideoViewModel. The setters are abstract so the concrete binding decides how each
 * assignment marks itself dirty, while the getters return the stored fields. The static inflate
 * and bind methods resolve the layout id through ViewDataBinding, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.gifimages.LookImageVideoActivity;
import com.bradelio.liveling.module.gifimages.vm.LookImageVideoViewModel;

public abstract class ActivityLookImageVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ConstraintLayout rlRoot;
    @Bindable
    protected LookImageVideoActivity mPage;
    @Bindable
    protected LookImageVideoViewModel mViewModel;
    public ActivityLookImageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, FrameLayout fragmentContainer, ConstraintLayout rlRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.fragmentContainer = fragmentContainer;
        this.rlRoot = rlRoot;
    }
    /**
     * The concrete binding stores the page and chooses whether setting it marks a dirty bit or
     * requests a rebind.
     */
    public abstract void setPage(@Nullable LookImageVideoActivity page);
    @Nullable
    public LookImageVideoActivity getPage() {
        return mPage;
    }
    public abstract void setViewModel(@Nullable LookImageVideoViewModel viewModel);
    @Nullable
    public LookImageVideoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static ActivityLookImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLookImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLookImageVideoBinding>inflateInternal(inflater, R.layout.activity_look_image_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    public static ActivityLookImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLookImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLookImageVideoBinding>inflateInternal(inflater, R.layout.activity_look_image_video, null, false, component);
    }

    public static ActivityLookImageVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast, so the view is expected to be the root of this layout.
     */
    @Deprecated
    public static ActivityLookImageVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLookImageVideoBinding)bind(component, view, R.layout.activity_look_image_video);
    }
}
