/*
 * Declares the binding for the mine page: ten public views, two of which are whole bindings of
 * included item rows, plus a page and a view model for the layout's expressions. The constructor
 * stores every view once, so these fields never change after inflation. Callers inflate or bind
 * through the static methods, then call setPage and setViewModel, which a concrete subclass
 * implements by storing into mPage and mViewModel.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.mine.MineFragment;
import com.bradelio.liveling.module.mine.MineViewModel;

/**
 * Binding for R.layout.fragment_mine: user header, VIP prompt and the include_mine_item rows
 * (accountSetting and version are the two the page reads).
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * A nested binding of one included row; its views are reached through its own fields rather than
   * by id on this root.
   */
  @NonNull
  public final IncludeMineItemBinding accountSetting;

  @NonNull
  public final TextView buyNow;

  /**
   * The header background view, found by id R.id.mine_bg.
   */
  @NonNull
  public final View mineBg;

  @NonNull
  public final TextView mineVip;

  @NonNull
  public final View topPromptBg;

  @NonNull
  public final QMUIRadiusImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * The second included row, of the same binding type as accountSetting.
   */
  @NonNull
  public final IncludeMineItemBinding version;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView welcome;

  /**
   * This is module.mine.MineFragment, which differs from the module.main MineFragment used by the
   * drawer menu binding.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The parameters are in alphabetical order of field name, so a subclass must pass its slots in
   * that order.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMineItemBinding accountSetting, TextView buyNow, View mineBg, TextView mineVip,
      View topPromptBg, QMUIRadiusImageView userHead, TextView userName,
      IncludeMineItemBinding version, TextView vipTime, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSetting = accountSetting;
    this.buyNow = buyNow;
    this.mineBg = mineBg;
    this.mineVip = mineVip;
    this.topPromptBg = topPromptBg;
    this.userHead = userHead;
    this.userName = userName;
    this.version = version;
    this.vipTime = vipTime;
    this.welcome = welcome;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller has to add the root to a
    // container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is R.layout.fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
