/*
 * An abstract data binding for the main screen layout. It holds final references to the layout's
 * views, stores the page and view model variables that the implementing subclass binds, and
 * provides the inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_main. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.main.MainActivity;
import com.bradelio.liveling.module.main.vm.MainViewModel;

/**
 * Binding for R.layout.activity_main: the drawer with the home screen (background video, top
 * bar, GIF list) and the container of the menu fragment; page and viewModel are set after
 * inflation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final QMUIRadiusImageView imgUserLogo;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final VideoView mVideoView;

  /**
   * Holds the drawer's menu fragment (MainActivity replaces R.id.fragment_mine).
   */
  @NonNull
  public final FrameLayout fragmentMine;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvPj;

  /**
   * The setters that write mPage and mViewModel are abstract. The getters return whatever the
   * subclass last stored, which is null before any set.
   */
  @Bindable
  protected MainActivity mPage;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Called by the implementing subclass with views it has already located in the inflated
   * hierarchy. _localFieldCount is the number of observable fields that subclass watches.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore, DrawerLayout drawerLayout, RecyclerView imgList,
      QMUIRadiusImageView imgUserLogo, ImageView ivVipLogo, ConstraintLayout mainContent,
      VideoView mVideoView, FrameLayout fragmentMine, RelativeLayout rlTopBar, TextView tvPj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.drawerLayout = drawerLayout;
    this.imgList = imgList;
    this.imgUserLogo = imgUserLogo;
    this.ivVipLogo = ivVipLogo;
    this.mainContent = mainContent;
    this.mVideoView = mVideoView;
    this.fragmentMine = fragmentMine;
    this.rlTopBar = rlTopBar;
    this.tvPj = tvPj;
  }

  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root. When root
   * is not null, it also supplies the layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main. DataBindingUtil returns the binding
   * already attached to that view, if there is one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
