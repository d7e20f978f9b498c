/*
 * Gives typed access to the views of the dialog_show_line_panel layout: two text buttons, three
 * image views, a colour-picker row, a horizontal RecyclerView and a size seek bar. It also carries
 * one bindable ObservableField that holds a DrawPaint. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id, and the result
 * is cast to this type. setSelectDrawPaint is abstract, so the concrete subclass decides how a new
 * field is stored and observed.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.liveling.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import app.brush.DrawPaint;

public abstract class DialogShowLinePanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnRubber;

  @NonNull
  public final ImageView btnSepan;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivColorPane;

  @NonNull
  public final QMUILinearLayout llSelectColor;

  @NonNull
  public final RecyclerView mListHorizontal;

  @NonNull
  public final AppCompatSeekBar sbSize;

  /**
   * Backs the selectDrawPaint layout variable. It stays null until setSelectDrawPaint is called,
   * and getSelectDrawPaint returns this reference unchanged.
   */
  @Bindable
  protected ObservableField<DrawPaint> mSelectDrawPaint;

  /**
   * Each view argument is kept in a final field in the order given, so a subclass must pass the
   * view for each id in exactly this parameter order. _localFieldCount tells the base class how
   * many observable fields this binding may watch.
   */
  public DialogShowLinePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ImageView btnRubber, ImageView btnSepan, TextView btnSubmit,
      ImageView ivColorPane, QMUILinearLayout llSelectColor, RecyclerView mListHorizontal,
      AppCompatSeekBar sbSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRubber = btnRubber;
    this.btnSepan = btnSepan;
    this.btnSubmit = btnSubmit;
    this.ivColorPane = ivColorPane;
    this.llSelectColor = llSelectColor;
    this.mListHorizontal = mListHorizontal;
    this.sbSize = sbSize;
  }

  public abstract void setSelectDrawPaint(@Nullable ObservableField<DrawPaint> selectDrawPaint);

  @Nullable
  public ObservableField<DrawPaint> getSelectDrawPaint() {
    return mSelectDrawPaint;
  }

  @NonNull
  public static DialogShowLinePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, so the tree is inflated with a null root and
    // attachToRoot false. The caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShowLinePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowLinePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path that is given a root ends here. root and attachToRoot behave as in
    // LayoutInflater.inflate, and a null component means no custom binding component.
    return ViewDataBinding.<DialogShowLinePanelBinding>inflateInternal(inflater, R.layout.dialog_show_line_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShowLinePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowLinePanelBinding>inflateInternal(inflater, R.layout.dialog_show_line_panel, null, false, component);
  }

  public static DialogShowLinePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowLinePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from dialog_show_line_panel instead of inflating a new
    // one.
    return (DialogShowLinePanelBinding)bind(component, view, R.layout.dialog_show_line_panel);
  }
}
