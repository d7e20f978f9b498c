/*
 * Declares the drawer menu's binding: five public view fields, filled once by the constructor,
 * plus the page and view model that the layout's expressions read. A concrete subclass implements
 * setPage and setViewModel by storing into mPage and mViewModel, which the getters return. The
 * static inflate and bind methods create an instance for R.layout.fragment_home_menu; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.main.MineFragment;
import com.bradelio.liveling.module.main.vm.MainViewModel;

/**
 * Binding for R.layout.fragment_home_menu, the drawer menu: user row, VIP row with its expiry
 * text, and the menu entries; page and viewModel are set after inflation.
 */
public abstract class FragmentHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView btnOpenVip;

  @NonNull
  public final QMUIRadiusImageView imgUserLogo;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOverTime;

  /**
   * This MineFragment is the one in module.main, not the module.mine class that
   * FragmentMineBinding takes.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MainViewModel mViewModel;

  public FragmentHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ImageView btnOpenVip, QMUIRadiusImageView imgUserLogo, TextView tvOpenVip,
      TextView tvOverTime) {
    // _localFieldCount is the number of observable fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnOpenVip = btnOpenVip;
    this.imgUserLogo = imgUserLogo;
    this.tvOpenVip = tvOpenVip;
    this.tvOverTime = tvOverTime;
  }

  public abstract void setPage(@Nullable MineFragment page);

  /**
   * Returns null until setPage has stored a page.
   */
  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMenuBinding>inflateInternal(inflater, R.layout.fragment_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached, and its layout params
    // are not resolved against a container.
    return ViewDataBinding.<FragmentHomeMenuBinding>inflateInternal(inflater, R.layout.fragment_home_menu, null, false, component);
  }

  public static FragmentHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_home_menu.
    return (FragmentHomeMenuBinding)bind(component, view, R.layout.fragment_home_menu);
  }
}
