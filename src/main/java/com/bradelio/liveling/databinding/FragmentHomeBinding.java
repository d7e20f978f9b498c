/*
 * Gives typed access to the views of the fragment_home layout: ten image views named homeFun1 to
 * homeFun10 and a ViewPager2. It also holds a bindable HomeFragment exposed as the page variable.
 * Every static inflate and bind overload ends in ViewDataBinding with R.layout.fragment_home and
 * casts the result to this type. setPage is abstract, so storing the fragment and refreshing
 * whatever uses it is left to the concrete subclass.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bradelio.liveling.R;
import com.bradelio.liveling.module.main.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeFun1;

  @NonNull
  public final ImageView homeFun10;

  @NonNull
  public final ImageView homeFun2;

  @NonNull
  public final ImageView homeFun3;

  @NonNull
  public final ImageView homeFun4;

  @NonNull
  public final ImageView homeFun5;

  @NonNull
  public final ImageView homeFun6;

  @NonNull
  public final ImageView homeFun7;

  @NonNull
  public final ImageView homeFun8;

  @NonNull
  public final ImageView homeFun9;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the fragment given to setPage. It is null until then, and getPage returns it unchanged.
   */
  @Bindable
  protected HomeFragment mPage;

  /**
   * The image views come in string order of their names, not numeric order: homeFun1, homeFun10,
   * homeFun2 through homeFun9, then the ViewPager2. A subclass must therefore pass homeFun10
   * second, or two fields would hold the wrong views.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeFun1, ImageView homeFun10, ImageView homeFun2, ImageView homeFun3,
      ImageView homeFun4, ImageView homeFun5, ImageView homeFun6, ImageView homeFun7,
      ImageView homeFun8, ImageView homeFun9, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFun1 = homeFun1;
    this.homeFun10 = homeFun10;
    this.homeFun2 = homeFun2;
    this.homeFun3 = homeFun3;
    this.homeFun4 = homeFun4;
    this.homeFun5 = homeFun5;
    this.homeFun6 = homeFun6;
    this.homeFun7 = homeFun7;
    this.homeFun8 = homeFun8;
    this.homeFun9 = homeFun9;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so whether the new page also triggers a rebind depends on the implementing subclass.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-only overload, which inflates with a null root and attachToRoot
    // false. A fragment returning this root from onCreateView needs exactly that, since the
    // fragment manager attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, as LayoutInflater.inflate does.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_home instead of inflating a new one.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
