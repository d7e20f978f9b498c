// Stand-in for the maker's closed base library (com.welsalia.base): the view binding of its layout
// base_fragment_contain_layout, a FrameLayout that holds a BaseFragmentActivity's fragment.
package com.welsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradelio.liveling.R;

public final class BaseFragmentContainLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private BaseFragmentContainLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragmentContainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentContainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_fragment_contain_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentContainLayoutBinding bind(@NonNull View rootView) {
        // A null rootView here gives a binding whose root is null, unlike view binding's generated
        // bind, which throws NullPointerException("rootView") for it.
        return new BaseFragmentContainLayoutBinding((FrameLayout) rootView);
    }
}
