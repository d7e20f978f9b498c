/*
 * Declares the typed binding for the guide layout, exposing its next text view and its ViewPager2
 * pager, together with the static methods that inflate or bind that layout. Each overload ends in
 * ViewDataBinding's inflateInternal or bind with the guide layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bradelio.liveling.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView next;
    @NonNull
    public final ViewPager2 pager;
    /**
     * _localFieldCount is the number of observable fields the concrete binding watches, and it
     * goes straight to ViewDataBinding.
     */
    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView next, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.next = next;
        this.pager = pager;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }

    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast, so the view is expected to be the root of the guide layout.
     */
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }
}
