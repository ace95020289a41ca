/*
 * Abstract binding for the item_time_row_compose_wrapper layout: it holds the item and context
 * variables but no view references. Its static inflate and bind helpers create the binding for
 * that layout, either with the default binding component or with a given one.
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

public abstract class ItemTimeRowComposeWrapperBinding extends ViewDataBinding {
  /**
   * Read through getContext; assigned by the subclass setter.
   */
  protected LayoutContext mContext;

  /**
   * Same TimeRow wrapper type that ItemTimeRowBinding takes, so the subclass can pass it down
   * unchanged.
   */
  protected GenericComponentContainer<Component.TimeRow> mItem;

  /**
   * Only the root is passed; the subclass holds the root and the included time row binding itself.
   */
  public ItemTimeRowComposeWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented to store the value, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable GenericComponentContainer<Component.TimeRow> item);

  @Nullable
  public GenericComponentContainer<Component.TimeRow> getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  @NonNull
  public static ItemTimeRowComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeRowComposeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTimeRowComposeWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeRowComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates item_time_row_compose_wrapper, attaching the root to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ItemTimeRowComposeWrapperBinding>inflateInternal(inflater, R.layout.item_time_row_compose_wrapper, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTimeRowComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so nothing is attached and XML layout params are not applied.
    return ViewDataBinding.<ItemTimeRowComposeWrapperBinding>inflateInternal(inflater, R.layout.item_time_row_compose_wrapper, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemTimeRowComposeWrapperBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_time_row_compose_wrapper layout.
    return (ItemTimeRowComposeWrapperBinding)bind(bindingComponent, view, R.layout.item_time_row_compose_wrapper);
  }
}
