/*
 * Declares the contract for the image-gallery screen layout: the same FrameLayout and ImageGallery
 * views as the item layout, but one bindable variable holding the gallery component itself, with
 * no container and no layout context. The short factories use DataBindingUtil's default component
 * and delegate to overloads that inflate or bind R.layout.item_primary_imagegalleryscreen. getItem
 * returns the stored field; changes go through the subclass's setItem so a rebind is scheduled.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.imagegallery.ImageGallery;
import com.eldevan.remote_ui.models.components.Component;

public abstract class ItemPrimaryImagegalleryscreenBinding extends ViewDataBinding {
  /**
   * Resolved from the layout when the binding is built and final, so each refers to the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout galleryTag;

  @NonNull
  public final ImageGallery imageGallery;

  /**
   * Holds the component directly, without the container the item layouts use, so there is no
   * container margin for the bindings to read.
   */
  @Bindable
  protected Component.Primary.ImageGallery mItem;

  /**
   * The implementing subclass passes the views after mapping the layout, before any binding runs.
   */
  public ItemPrimaryImagegalleryscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout galleryTag, ImageGallery imageGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryTag = galleryTag;
    this.imageGallery = imageGallery;
  }

  /**
   * Abstract so the implementation can store the value, mark it dirty and request a rebind
   * together.
   */
  public abstract void setItem(@Nullable Component.Primary.ImageGallery item);

  @Nullable
  public Component.Primary.ImageGallery getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPrimaryImagegalleryscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryImagegalleryscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryImagegalleryscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryImagegalleryscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemPrimaryImagegalleryscreenBinding>inflateInternal(inflater, R.layout.item_primary_imagegalleryscreen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryImagegalleryscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPrimaryImagegalleryscreenBinding>inflateInternal(inflater, R.layout.item_primary_imagegalleryscreen, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryImagegalleryscreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class's result; the view must be the root of item_primary_imagegalleryscreen.
    return (ItemPrimaryImagegalleryscreenBinding)bind(bindingComponent, view, R.layout.item_primary_imagegalleryscreen);
  }
}
