/*
 * Abstract binding for the item_wrap_compose layout, holding a wrap component container and a
 * layout context with no view references; a subclass implements the setters and the binding.
 * Static helpers inflate the layout or bind an existing root, with the default component or a
 * supplied one.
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

public abstract class ItemWrapComposeBinding extends ViewDataBinding {
  /**
   * Returned by getContext; assigned by the subclass setter.
   */
  protected LayoutContext mContext;

  /**
   * Wrapper around a Component.Wrap, read back through getItem.
   */
  protected GenericComponentContainer<Component.Wrap> mItem;

  /**
   * Only the root view is passed; this class exposes no child views.
   */
  public ItemWrapComposeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the container and handles rebinding.
   */
  public abstract void setItem(@Nullable GenericComponentContainer<Component.Wrap> item);

  @Nullable
  public GenericComponentContainer<Component.Wrap> getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  @NonNull
  public static ItemWrapComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, which stays null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWrapComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default binding component. The view must be the root of an inflated item_wrap_compose.
   */
  public static ItemWrapComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWrapComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates item_wrap_compose; the root is attached to parent only if attachToParent is true,
    // though a non-null parent still supplies layout params.
    return ViewDataBinding.<ItemWrapComposeBinding>inflateInternal(inflater, R.layout.item_wrap_compose, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemWrapComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent: the root's XML layout params are dropped and nothing is attached.
    return ViewDataBinding.<ItemWrapComposeBinding>inflateInternal(inflater, R.layout.item_wrap_compose, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemWrapComposeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds with the item_wrap_compose layout id and casts the result to this type.
    return (ItemWrapComposeBinding)bind(bindingComponent, view, R.layout.item_wrap_compose);
  }
}
