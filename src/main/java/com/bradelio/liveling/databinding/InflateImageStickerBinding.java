/*
 * Declares the typed view handle for the inflate_image_sticker layout. It exposes three TextViews
 * for the add-image, add-text and global sticker controls, and two bindable variables: a click
 * listener and an ImageProcessingViewModel. The static inflate and bind methods pass this layout's
 * id to the library's inflateInternal or bind, so callers get whichever concrete subclass the
 * library maps to that layout. The setters are abstract; the subclass stores each value in the
 * protected field that the getters here read back.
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

import com.bradelio.liveling.module.base.ImageProcessingViewModel;

public abstract class InflateImageStickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImageSticker;

  @NonNull
  public final TextView addTextSticker;

  @NonNull
  public final TextView globalSticker;

  /**
   * Written only by the subclass's setClickListener; the subclass hands this one listener to all
   * three sticker TextViews.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ImageProcessingViewModel mVm;

  /**
   * The TextViews arrive already resolved from the inflated hierarchy; _localFieldCount tells the
   * base class how many observed-field slots to reserve.
   */
  public InflateImageStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addImageSticker, TextView addTextSticker, TextView globalSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageSticker = addImageSticker;
    this.addTextSticker = addTextSticker;
    this.globalSticker = globalSticker;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setVm(@Nullable ImageProcessingViewModel vm);

  @Nullable
  public ImageProcessingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InflateImageStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingUtil default component and inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InflateImageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateImageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library maps to inflate_image_sticker; the
    // generic cast assumes that mapping yields this type.
    return ViewDataBinding.<InflateImageStickerBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.inflate_image_sticker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InflateImageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateImageStickerBinding>inflateInternal(inflater, com.bradelio.liveling.R.layout.inflate_image_sticker, null, false, component);
  }

  public static InflateImageStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateImageStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout maps to a different binding class.
    return (InflateImageStickerBinding)bind(component, view, com.bradelio.liveling.R.layout.inflate_image_sticker);
  }
}
