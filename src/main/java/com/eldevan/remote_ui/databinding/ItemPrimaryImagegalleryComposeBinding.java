/*
 * Declares the contract for the compose variant of the image-gallery item layout, which carries
 * the same two bindable variables as the plain gallery binding but exposes no view fields. The
 * short factories fetch DataBindingUtil's default component and delegate to overloads that inflate
 * or bind R.layout.item_primary_imagegallery_compose and return this type. Variables are changed
 * through the subclass setters, which schedule the rebind that passes them on.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimaryImagegalleryComposeBinding extends ViewDataBinding {
  /**
   * Same types as ItemPrimaryImagegalleryBinding's variables, so the implementation can forward
   * both unchanged to the included layout's binding.
   */
  @Bindable
  protected GenericComponentContainer<Component.Primary.ImageGallery> mItem;

  @Bindable
  protected LayoutContext mContext;

  /**
   * Takes no view arguments: the implementation keeps its views in private fields.
   */
  public ItemPrimaryImagegalleryComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can store the value, mark it dirty and request a rebind
   * together.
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
  public static ItemPrimaryImagegalleryComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryImagegalleryComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryImagegalleryComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryImagegalleryComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemPrimaryImagegalleryComposeBinding>inflateInternal(inflater, R.layout.item_primary_imagegallery_compose, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryImagegalleryComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached hierarchy the caller must add to a
    // parent.
    return ViewDataBinding.<ItemPrimaryImagegalleryComposeBinding>inflateInternal(inflater, R.layout.item_primary_imagegallery_compose, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryImagegalleryComposeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class's result; the view must be the root of
    // item_primary_imagegallery_compose.
    return (ItemPrimaryImagegalleryComposeBinding)bind(bindingComponent, view, R.layout.item_primary_imagegallery_compose);
  }
}
