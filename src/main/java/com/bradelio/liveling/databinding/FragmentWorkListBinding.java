/*
 * Declares the works list binding: a RecyclerView and a TextView for the empty state, both stored
 * once by the constructor. The binding has no variables, so after inflating or binding through the
 * static methods a caller works with the two views directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.liveling.R;

/**
 * Binding for R.layout.fragment_work_list: the grid of works and the text shown when it is
 * empty; no variables.
 */
public abstract class FragmentWorkListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView workListEmpty;

  /**
   * No setters exist, so these two views are all that the binding gives its caller.
   */
  public FragmentWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView workListEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.workListEmpty = workListEmpty;
  }

  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which the component-taking overloads
    // receive as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkListBinding>inflateInternal(inflater, R.layout.fragment_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false keep the root detached; the caller places it.
    return ViewDataBinding.<FragmentWorkListBinding>inflateInternal(inflater, R.layout.fragment_work_list, null, false, component);
  }

  public static FragmentWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from R.layout.fragment_work_list.
    return (FragmentWorkListBinding)bind(component, view, R.layout.fragment_work_list);
  }
}
