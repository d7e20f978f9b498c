/*
 * Base binding for the matting layout, which exposes no views and no variables. Its static methods
 * inflate R.layout.inflate_image_matting or bind an existing view of it, using either
 * DataBindingUtil's default component or one the caller supplies.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public abstract class InflateImageMattingBinding extends ViewDataBinding {
    /**
     * _localFieldCount is passed on unchanged; the implementation below passes 0 because it
     * observes nothing.
     */
    public InflateImageMattingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static InflateImageMattingBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent view and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InflateImageMattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InflateImageMattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated; root and attachToRoot follow LayoutInflater's
        // rules.
        return ViewDataBinding.<InflateImageMattingBinding>inflateInternal(inflater, R.layout.inflate_image_matting, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static InflateImageMattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InflateImageMattingBinding>inflateInternal(inflater, R.layout.inflate_image_matting, null, false, component);
    }
    public static InflateImageMattingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InflateImageMattingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from inflate_image_matting.
        return (InflateImageMattingBinding)ViewDataBinding.bind(component, view, R.layout.inflate_image_matting);
    }
}
