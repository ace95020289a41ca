/*
 * Declares the binding type for the item_split_compose_wrapper layout. It holds a Split container
 * and a LayoutContext that a subclass's setters assign, returns them through getters, and provides
 * static inflate and bind factories. Each inflate overload ends in inflateInternal with this
 * layout's id, and bind ends in ViewDataBinding.bind with that id. Overloads without a component
 * use DataBindingUtil's default component.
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

public abstract class ItemSplitComposeWrapperBinding extends ViewDataBinding {
  /**
   * Set by setContext in ItemSplitComposeWrapperBindingImpl, and null until then.
   */
  protected LayoutContext mContext;

  /**
   * Set by setItem in ItemSplitComposeWrapperBindingImpl, and null until then.
   */
  protected GenericComponentContainer<Component.Split> mItem;

  /**
   * _localFieldCount is the number of observable fields a subclass watches;
   * ItemSplitComposeWrapperBindingImpl passes zero.
   */
  public ItemSplitComposeWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContext(LayoutContext context);

  public LayoutContext getContext() {
    return mContext;
  }

  /**
   * ItemSplitComposeWrapperBindingImpl stores the value, marks it dirty and requests a rebind that
   * forwards it to the included split layout.
   */
  public abstract void setItem(GenericComponentContainer<Component.Split> item);

  public GenericComponentContainer<Component.Split> getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSplitComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot controls whether the inflated view is added to it, as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplitComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSplitComposeWrapperBinding>inflateInternal(inflater, R.layout.item_split_compose_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSplitComposeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplitComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSplitComposeWrapperBinding>inflateInternal(inflater, R.layout.item_split_compose_wrapper, null, false, component);
  }

  /**
   * Takes a view already inflated from item_split_compose_wrapper and casts its binding to this
   * type.
   */
  public static ItemSplitComposeWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSplitComposeWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSplitComposeWrapperBinding) ViewDataBinding.bind(component, view, R.layout.item_split_compose_wrapper);
  }
}
