/*
 * Holds final references to the thirteen views of the VIP payment dialog layout, among them the
 * day, hour, minute and second labels, the price labels, the pay button row and the close icon. It
 * also holds one bindable variable of type GoodInfoWrap. The static inflate and bind overloads
 * resolve R.layout.dialog_pay_vip through ViewDataBinding, and the shorter ones supply the default
 * binding component. The view model is written only by the abstract setViewModel, so getViewModel
 * returns null until the concrete subclass has stored one.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.bradelio.liveling.R;

public abstract class DialogPayVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPayBtn;

  @NonNull
  public final TextView payY;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSecond;

  /**
   * Named mViewModel although its type is GoodInfoWrap, and the payment binding reads the goodInfo
   * prices through it.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  /**
   * The thirteen views arrive by position, so a subclass must pass them in exactly this order,
   * because most share the TextView type and a swap would still compile.
   */
  public DialogPayVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivClose, LinearLayout llPayBtn, TextView payY,
      TextView tvAgreement, TextView tvDay, TextView tvDesc, TextView tvDiscount, TextView tvHour,
      TextView tvMinute, TextView tvMoney, TextView tvPayMoney, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.llPayBtn = llPayBtn;
    this.payY = payY;
    this.tvAgreement = tvAgreement;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMoney = tvMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvSecond = tvSecond;
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayVipBinding>inflateInternal(inflater, R.layout.dialog_pay_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<DialogPayVipBinding>inflateInternal(inflater, R.layout.dialog_pay_vip, null, false, component);
  }

  public static DialogPayVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from dialog_pay_vip and casts it to this type.
    return (DialogPayVipBinding)bind(component, view, R.layout.dialog_pay_vip);
  }
}
