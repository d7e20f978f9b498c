/*
 * Declares the binding for the item_work_list layout, with two variables: an item string and an
 * observable list of checked items. The static inflate overloads route to inflateInternal with
 * that layout id, and bind wraps a view that is already inflated. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). Both setters are abstract, so the
 * generated subclass owns dirty tracking and listener registration.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWorkListBinding extends ViewDataBinding {


  // variables
  @Bindable

  protected ObservableArrayList<String> mCheckedItem;
  @Bindable

  protected String mItem;

  public ItemWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super((Object) _bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCheckedItem(@Nullable ObservableArrayList<String> checkedItem);

  @Nullable

  public ObservableArrayList<String> getCheckedItem() {
    return mCheckedItem;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable

  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkListBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.item_work_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkListBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.item_work_list, null, false, component);
  }

  public static ItemWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_work_list.
    return (ItemWorkListBinding)bind(component, view, com.bradelio.liveling.R.layout.item_work_list);
  }
}
