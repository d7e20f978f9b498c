/*
 * Exposes the record screen's two views, a Button and a TextureView, as final fields, and offers
 * the inflate and bind entry points for the activity_video_tape layout. The inflate overloads
 * funnel into inflateInternal, and bind attaches to a tree already inflated from that layout. No
 * bindable variables are declared.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public abstract class ActivityVideoTapeBinding extends ViewDataBinding {

    @NonNull
    public final Button startRecordButton;

    @NonNull
    public final TextureView surfaceView;

    /**
     * Stores both views as given; _localFieldCount is the number of observable fields the subclass
     * tracks.
     */
    public ActivityVideoTapeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button startRecordButton, TextureView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startRecordButton = startRecordButton;
        this.surfaceView = surfaceView;
    }

    @NonNull
    public static ActivityVideoTapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoTapeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root is detached from any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoTapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoTapeBinding>inflateInternal(inflater, R.layout.activity_video_tape, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoTapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoTapeBinding>inflateInternal(inflater, R.layout.activity_video_tape, root, attachToRoot, component);
    }

    public static ActivityVideoTapeBinding bind(@NonNull View view) {
        // view must come from activity_video_tape; the overload below looks the binding up by that
        // layout id and casts it to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoTapeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoTapeBinding)bind(component, view, R.layout.activity_video_tape);
    }
}
