/*
 * Binds the item_vip layout to a GoodInfoWrap held in mVm and exposes three text views, price,
 * title and unit, which the constructor sets once. Static bind and inflate overloads fill in
 * DataBindingUtil's default component where none is given and forward to deprecated overloads.
 * Those pass R.layout.item_vip to a ViewDataBinding helper and cast the result to this type. A
 * concrete subclass decides in setVm how a new value is stored and shown.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.bradelio.liveling.R;

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  @Bindable
  protected GoodInfoWrap mVm;

  public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, TextView title, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.title = title;
    this.unit = unit;
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemVipBinding)inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVipBinding)inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  /**
   * Abstract so the concrete binding controls how the model is stored and shown; null is accepted.
   */
  public abstract void setVm(@Nullable GoodInfoWrap vm);

  @Nullable
  public GoodInfoWrap getVm() {
    return mVm;
  }
}
