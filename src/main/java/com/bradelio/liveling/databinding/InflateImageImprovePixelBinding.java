/*
 * Declares the view fields and the view model slot for the improve-pixel layout, with static
 * factories that inflate that layout or attach to an existing view of it. Each factory either
 * supplies DataBindingUtil's default component or forwards the caller's component to
 * ViewDataBinding, which builds the concrete binding. A subclass fills the fields through the
 * constructor and stores the model through setVm.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.processing.ImprovePixelViewModel;

public abstract class InflateImageImprovePixelBinding extends ViewDataBinding {
    @NonNull
    public final EditText editHeight;
    @NonNull
    public final EditText editWidth;
    @NonNull
    public final RadioGroup radioGroupFormat;
    @NonNull
    public final RadioButton radioJpg;
    @NonNull
    public final RadioButton radioOrigin;
    @NonNull
    public final RadioButton radioPng;
    @NonNull
    public final RadioButton radioWebp;
    @Bindable
    protected ImprovePixelViewModel mVm;
    /**
     * _localFieldCount is the number of LiveData slots the subclass will observe; the views are
     * stored exactly as passed and, being final, never change.
     */
    public InflateImageImprovePixelBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editHeight,
                          EditText editWidth, RadioGroup radioGroupFormat, RadioButton radioJpg, RadioButton radioOrigin,
                          RadioButton radioPng, RadioButton radioWebp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editHeight = editHeight;
        this.editWidth = editWidth;
        this.radioGroupFormat = radioGroupFormat;
        this.radioJpg = radioJpg;
        this.radioOrigin = radioOrigin;
        this.radioPng = radioPng;
        this.radioWebp = radioWebp;
    }
    public abstract void setVm(@Nullable ImprovePixelViewModel Vm);
    @Nullable
    public ImprovePixelViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static InflateImageImprovePixelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InflateImageImprovePixelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InflateImageImprovePixelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which XML is inflated; root and attachToRoot have their usual
        // LayoutInflater meaning.
        return ViewDataBinding.<InflateImageImprovePixelBinding>inflateInternal(inflater, R.layout.inflate_image_improve_pixel, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static InflateImageImprovePixelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InflateImageImprovePixelBinding>inflateInternal(inflater, R.layout.inflate_image_improve_pixel, null, false, component);
    }
    public static InflateImageImprovePixelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InflateImageImprovePixelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from inflate_image_improve_pixel, the layout id
        // passed here.
        return (InflateImageImprovePixelBinding)ViewDataBinding.bind(component, view, R.layout.inflate_image_improve_pixel);
    }
}
