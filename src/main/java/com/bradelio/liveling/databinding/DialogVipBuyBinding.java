/*
 * Gives typed access to four views of the dialog_vip_buy layout: a buy text, a close image, an
 * icon image and a watchAd view typed only as View. There are no layout variables. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.dialog_vip_buy and casts the
 * result to this type.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public abstract class DialogVipBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyNow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final View watchAd;

  /**
   * Fields are filled in parameter order, so a subclass must pass buyNow, close, vipIcon and then
   * watchAd.
   */
  public DialogVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyNow, ImageView close, ImageView vipIcon, View watchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNow = buyNow;
    this.close = close;
    this.vipIcon = vipIcon;
    this.watchAd = watchAd;
  }

  @NonNull
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, so the tree is created with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, as LayoutInflater.inflate does.
    return ViewDataBinding.<DialogVipBuyBinding>inflateInternal(inflater, R.layout.dialog_vip_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipBuyBinding>inflateInternal(inflater, R.layout.dialog_vip_buy, null, false, component);
  }

  public static DialogVipBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from dialog_vip_buy rather than inflating another.
    return (DialogVipBuyBinding)bind(component, view, R.layout.dialog_vip_buy);
  }
}
