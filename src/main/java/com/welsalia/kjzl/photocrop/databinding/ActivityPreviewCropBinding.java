package com.welsalia.kjzl.photocrop.databinding;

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

import com.bradelio.liveling.R;
import com.welsalia.kjzl.photocrop.activity.PreviewActivity;

/**
 * Binding for R.layout.activity_preview_crop: the two quality choices, the VIP badge and the page
 * variable whose checkState marks the current choice.
 */
public abstract class ActivityPreviewCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkLow;

  @NonNull
  public final TextView checkOrigin;

  @NonNull
  public final ImageView vipIcon;

  @Bindable
  protected PreviewActivity mPage;

  public ActivityPreviewCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkLow, TextView checkOrigin, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLow = checkLow;
    this.checkOrigin = checkOrigin;
    this.vipIcon = vipIcon;
  }

  public abstract void setPage(@Nullable PreviewActivity page);

  @Nullable
  public PreviewActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityPreviewCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewCropBinding>inflateInternal(inflater, R.layout.activity_preview_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewCropBinding>inflateInternal(inflater, R.layout.activity_preview_crop, null, false, component);
  }

  public static ActivityPreviewCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewCropBinding)bind(component, view, R.layout.activity_preview_crop);
  }
}
