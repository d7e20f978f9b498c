/*
 * Exposes the views of the text colour sheet as final fields, so the caller can attach its own
 * listeners and adapters. All inflate overloads and bind go through ViewDataBinding with
 * R.layout.dialog_show_color. The concrete DialogShowColorBindingImpl supplies the seven views in
 * the order of its id map.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import com.bradelio.liveling.R;

/**
 * Binding for R.layout.dialog_show_color (text colour sheet); it has no variables, the caller
 * wires the views.
 */
public abstract class DialogShowColorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivColorPane;

  /**
   * Typed as QMUILinearLayout rather than a plain layout, so that library's layout methods are
   * available without a cast.
   */
  @NonNull
  public final QMUILinearLayout llSelectColor;

  @NonNull
  public final RecyclerView mListHorizontal;

  @NonNull
  public final SeekBar sbColor;

  /**
   * Arguments follow slots 1 to 7 as filled by the subclass. Swapping two views of the same type,
   * such as the two TextViews, would compile but give each field the wrong view.
   */
  public DialogShowColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSubmit, EditText edContent, ImageView ivColorPane,
      QMUILinearLayout llSelectColor, RecyclerView mListHorizontal, SeekBar sbColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edContent = edContent;
    this.ivColorPane = ivColorPane;
    this.llSelectColor = llSelectColor;
    this.mListHorizontal = mListHorizontal;
    this.sbColor = sbColor;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogShowColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowColorBinding>inflateInternal(inflater, R.layout.dialog_show_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the dialog root gets no parent layout parameters.
    return ViewDataBinding.<DialogShowColorBinding>inflateInternal(inflater, R.layout.dialog_show_color, null, false, component);
  }

  /**
   * For a view already inflated from dialog_show_color; the result is cast to this type.
   */
  public static DialogShowColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShowColorBinding)bind(component, view, R.layout.dialog_show_color);
  }
}
