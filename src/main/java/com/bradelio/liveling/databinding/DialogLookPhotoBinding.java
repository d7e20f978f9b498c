/*
 * Gives typed, final access to the delete and share text buttons of the photo-viewing dialog
 * layout, and there are no bindable variables. Inflation and binding go through the static
 * overloads, which name R.layout.dialog_look_photo and let ViewDataBinding build or wrap the view
 * tree. The shorter forms fill in the default binding component.
 */
package com.bradelio.liveling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;

public abstract class DialogLookPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnShare;

  /**
   * The parameter order, delete then share, is the order in which the concrete subclass must pass
   * its mapped views.
   */
  public DialogLookPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDelete, AppCompatTextView btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
  }

  @NonNull
  public static DialogLookPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLookPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLookPhotoBinding>inflateInternal(inflater, R.layout.dialog_look_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLookPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLookPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is left detached
    // for the caller to place.
    return ViewDataBinding.<DialogLookPhotoBinding>inflateInternal(inflater, R.layout.dialog_look_photo, null, false, component);
  }

  public static DialogLookPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for a view already inflated from this layout and casts it to this type.
   */
  @Deprecated
  public static DialogLookPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLookPhotoBinding)bind(component, view, R.layout.dialog_look_photo);
  }
}
