/*
 * Holds typed references to the views of the VIP purchase screen layout, plus two bindable
 * variables, a page object and a view model, that the layout's expressions read. Instances come
 * only from the static inflate and bind methods, which resolve R.layout.activity_vip_buy and hand
 * the work to ViewDataBinding. The three-argument and one-argument forms fill in the default
 * binding component and defer to the deprecated overloads. The view fields are final and set once
 * in the constructor, while the variables are written through the abstract setters and read back
 * through the getters.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.vip.VipBuyActivity;
import com.bradelio.liveling.module.vip.VipBuyViewModel;

public abstract class ActivityVipBuyBinding extends ViewDataBinding {
  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView reCheckVip;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * Written only by the concrete setPage, so getPage returns null until that setter has run.
   */
  @Bindable
  protected VipBuyActivity mPage;

  @Bindable
  protected VipBuyViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding before the view references are
   * stored, and _localFieldCount is the number of observable fields the subclass tracks.
   */
  public ActivityVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView mVideoView, RecyclerView priceRecyclerView, TextView protocol,
      TextView reCheckVip, TextView tvPayMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mVideoView = mVideoView;
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
    this.reCheckVip = reCheckVip;
    this.tvPayMoney = tvPayMoney;
  }

  public abstract void setPage(@Nullable VipBuyActivity page);

  @Nullable
  public VipBuyActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipBuyViewModel viewModel);

  @Nullable
  public VipBuyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBuyBinding>inflateInternal(inflater, R.layout.activity_vip_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is left detached for
    // the caller to place.
    return ViewDataBinding.<ActivityVipBuyBinding>inflateInternal(inflater, R.layout.activity_vip_buy, null, false, component);
  }

  public static ActivityVipBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBuyBinding)bind(component, view, R.layout.activity_vip_buy);
  }
}
