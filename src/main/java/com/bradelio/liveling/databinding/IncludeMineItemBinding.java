/*
 * Declares the bindable contract of include_mine_item: a title string, a start drawable and a
 * right-side text, plus a public reference to the rightText TextView. The setters are abstract;
 * the subclass stores each value, marks it dirty and schedules a rebind. The getters return the
 * stored fields and never read the views back. The static inflate and bind overloads work as in
 * the other bindings: the versions without a component use DataBindingUtil's default component and
 * forward to versions that call ViewDataBinding with R.layout.include_mine_item.
 */
package com.bradelio.liveling.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public abstract class IncludeMineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rightText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mDrawable;

  @Bindable
  protected String mRightText;

  /**
   * Only rightText is exposed as a field; the title view and the root stay private to the
   * subclass.
   */
  public IncludeMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightText = rightText;
  }

  /**
   * Implementations must store the value and request a rebind; the title view updates on the next
   * binding pass, not at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @NonNull
  public static IncludeMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot adds the inflated view to root; false uses root only for
    // layout parameters.
    return ViewDataBinding.<IncludeMineItemBinding>inflateInternal(inflater, R.layout.include_mine_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<IncludeMineItemBinding>inflateInternal(inflater, R.layout.include_mine_item, null, false, component);
  }

  public static IncludeMineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the base bind returns a general ViewDataBinding for the layout
    // id.
    return (IncludeMineItemBinding)bind(component, view, R.layout.include_mine_item);
  }
}
