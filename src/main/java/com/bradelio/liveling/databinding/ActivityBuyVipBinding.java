/*
 * Declares the typed handle for the activity_buy_vip layout. Public final fields expose the policy
 * check box, toolbar, pay button, price texts, two RecyclerViews and ten feature labels. Two
 * bindable variables hold the BuyVipActivity page and the BuyVipViewModel. The setters are
 * abstract, so a concrete subclass decides how setting page or vm updates the views, while the
 * getters just return the stored references. Every static inflate and bind overload resolves the
 * activity_buy_vip resource through ViewDataBinding, using DataBindingUtil's default component
 * when the caller gives none.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.mine.BuyVipActivity;
import com.bradelio.liveling.module.mine.BuyVipViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView agreePolicy;

  @NonNull
  public final QMUITopBar appToolbar;

  @NonNull
  public final ConstraintLayout payNow;

  @NonNull
  public final TextView pricePay;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView recheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewScroller;

  @NonNull
  public final TextView vipFun1;

  @NonNull
  public final TextView vipFun10;

  @NonNull
  public final TextView vipFun2;

  @NonNull
  public final TextView vipFun3;

  @NonNull
  public final TextView vipFun4;

  @NonNull
  public final TextView vipFun5;

  @NonNull
  public final TextView vipFun6;

  @NonNull
  public final TextView vipFun7;

  @NonNull
  public final TextView vipFun8;

  @NonNull
  public final TextView vipFun9;

  /**
   * Null until a subclass's setPage stores a value; getPage returns it as is.
   */
  @Bindable
  protected BuyVipActivity mPage;

  @Bindable
  protected BuyVipViewModel mVm;

  /**
   * Parameters follow the alphabetical order of the view names, so vipFun10 comes between vipFun1
   * and vipFun2. A caller passing views positionally must keep this order, or labels land in the
   * wrong fields.
   */
  public ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView agreePolicy, QMUITopBar appToolbar, ConstraintLayout payNow, TextView pricePay,
      TextView priceUnit, TextView priceValue, TextView recheck, RecyclerView recyclerView,
      RecyclerView recyclerViewScroller, TextView vipFun1, TextView vipFun10, TextView vipFun2,
      TextView vipFun3, TextView vipFun4, TextView vipFun5, TextView vipFun6, TextView vipFun7,
      TextView vipFun8, TextView vipFun9) {
    // _localFieldCount is the number of observable slots the subclass will register, passed
    // straight to the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePolicy = agreePolicy;
    this.appToolbar = appToolbar;
    this.payNow = payNow;
    this.pricePay = pricePay;
    this.priceUnit = priceUnit;
    this.priceValue = priceValue;
    this.recheck = recheck;
    this.recyclerView = recyclerView;
    this.recyclerViewScroller = recyclerViewScroller;
    this.vipFun1 = vipFun1;
    this.vipFun10 = vipFun10;
    this.vipFun2 = vipFun2;
    this.vipFun3 = vipFun3;
    this.vipFun4 = vipFun4;
    this.vipFun5 = vipFun5;
    this.vipFun6 = vipFun6;
    this.vipFun7 = vipFun7;
    this.vipFun8 = vipFun8;
    this.vipFun9 = vipFun9;
  }

  public abstract void setPage(@Nullable BuyVipActivity page);

  /**
   * Reading the page never requests a rebind; it only returns what the last setPage call stored.
   */
  @Nullable
  public BuyVipActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable BuyVipViewModel vm);

  @Nullable
  public BuyVipViewModel getVm() {
    return mVm;
  }

  /**
   * Routes through the component overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, null, false, component);
  }

  /**
   * Binds an already inflated hierarchy instead of creating a new one.
   */
  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an activity_buy_vip hierarchy.
   */
  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyVipBinding)bind(component, view, R.layout.activity_buy_vip);
  }
}
