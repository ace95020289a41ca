/*
 * Declares the contract for the image-gallery item layout: its FrameLayout and ImageGallery views,
 * two bindable variables (a container wrapping the gallery component, and a layout context) and
 * static factories. The short inflate and bind overloads fetch DataBindingUtil's default component
 * and delegate to the overloads that take one explicitly, which inflate or bind
 * R.layout.item_primary_imagegallery. Getters return the stored fields; values must be changed
 * through the subclass setters so that a rebind is scheduled.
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
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.imagegallery.ImageGallery;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimaryImagegalleryBinding extends ViewDataBinding {
  /**
   * Resolved from the layout when the binding is built and final, so each refers to the same view
   * instance for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout galleryTag;

  @NonNull
  public final ImageGallery imageGallery;

  @Bindable
  protected GenericComponentContainer<Component.Primary.ImageGallery> mItem;

  @Bindable
  protected LayoutContext mContext;

  /**
   * The subclass passes the views after mapping the layout, so these fields are set before any
   * binding runs.
   */
  public ItemPrimaryImagegalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout galleryTag, ImageGallery imageGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryTag = galleryTag;
    this.imageGallery = imageGallery;
  }

  /**
   * Abstract because storing the value is not enough: the implementation also marks it dirty,
   * notifies listeners and requests a rebind.
   */
  public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.ImageGallery> item);

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public GenericComponentContainer<Component.Primary.ImageGallery> getItem() {
    return mItem;
  }

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  @NonNull
  public static ItemPrimaryImagegalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryImagegalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryImagegalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryImagegalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding tied to that layout.
    return ViewDataBinding.<ItemPrimaryImagegalleryBinding>inflateInternal(inflater, R.layout.item_primary_imagegallery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryImagegalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false yields a detached hierarchy the caller must add to a
    // parent.
    return ViewDataBinding.<ItemPrimaryImagegalleryBinding>inflateInternal(inflater, R.layout.item_primary_imagegallery, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryImagegalleryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class's result to this type; the view must be the root of
    // item_primary_imagegallery.
    return (ItemPrimaryImagegalleryBinding)bind(bindingComponent, view, R.layout.item_primary_imagegallery);
  }
}
