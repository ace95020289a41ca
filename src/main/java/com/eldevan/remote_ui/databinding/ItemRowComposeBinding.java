/*
 * Declares the typed binding for the item_row_compose layout. The static inflate and bind helpers
 * create an instance or attach one to an existing view through ViewDataBinding. Callers then pass
 * a row container and a LayoutContext through the abstract setters, and the subclass keeps them in
 * mItem and mContext for the getters to return. The overloads that take no component all use
 * DataBindingUtil's default component, so a default must be registered before they are called.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemRowComposeBinding extends ViewDataBinding {
  @NonNull
  public static ItemRowComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. When root is null the view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRowComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from item_row_compose instead of inflating a new one.
   */
  public static ItemRowComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component becomes the binding's DataBindingComponent. It must provide the RemoteUiBindings
    // used on every rebind, because the subclass constructor throws when it is null.
    return ViewDataBinding.<ItemRowComposeBinding>inflateInternal(inflater, R.layout.item_row_compose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRowComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowComposeBinding>inflateInternal(inflater, R.layout.item_row_compose, null, false, component);
  }

  @Deprecated
  public static ItemRowComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowComposeBinding)bind(component, view, R.layout.item_row_compose);
  }

  public ItemRowComposeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted and
   * passed on unchanged to the row renderer.
   */
  public abstract void setItem(@Nullable GenericComponentContainer<Component.Row> item);

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return this.mContext;
  }

  @Nullable
  public GenericComponentContainer<Component.Row> getItem() {
    return this.mItem;
  }

  /**
   * Set by setContext and read during binding. It is protected so the subclass can fill it and
   * read it.
   */
  @Nullable
  protected LayoutContext mContext;

  @Nullable
  protected GenericComponentContainer<Component.Row> mItem;
}
