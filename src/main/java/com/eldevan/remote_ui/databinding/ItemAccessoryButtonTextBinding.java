/*
 * Declares the binding contract for the item_accessory_button_text layout: a text-button accessory
 * model plus a list of deferred actions, stored in bindable fields with plain getters. Setters are
 * abstract, and the implementing class turns each one into a dirty bit and a rebind. Static
 * inflate and bind factories return the bound object for either a new or an existing view.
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
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Accessory;

import java.util.List;

public abstract class ItemAccessoryButtonTextBinding extends ViewDataBinding {
  protected ItemAccessoryButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Assigning the item does not touch the view directly. The subclass marks it dirty and the
   * button updates on the next binding pass.
   */
  public abstract void setItem(@Nullable Accessory.AccessoryButton item);

  @Nullable
  public Accessory.AccessoryButton getItem() {
    return mItem;
  }

  public abstract void setAction(@Nullable List<Deferred<Action>> action);

  @Nullable
  public List<Deferred<Action>> getAction() {
    return mAction;
  }

  /**
   * Written through setItem and read both by getItem and by the subclass's executeBindings.
   */
  @Bindable
  @Nullable
  protected Accessory.AccessoryButton mItem;

  /**
   * Holds the deferred actions that the subclass hands to the click adapter, and may be null.
   */
  @Bindable
  @Nullable
  protected List<Deferred<Action>> mAction;

  @NonNull
  public static ItemAccessoryButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Relies on DataBindingUtil's default component, which must provide RemoteUiBindings for the
    // implementation to construct.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemAccessoryButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // attachToParent decides whether the new root is added to parent. Parent still provides the
    // layout params when it is not added.
    return (ItemAccessoryButtonTextBinding)ViewDataBinding.<ItemAccessoryButtonTextBinding>inflateInternal(inflater, R.layout.item_accessory_button_text, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemAccessoryButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemAccessoryButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return (ItemAccessoryButtonTextBinding)ViewDataBinding.<ItemAccessoryButtonTextBinding>inflateInternal(inflater, R.layout.item_accessory_button_text, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAccessoryButtonTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemAccessoryButtonTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that already exists. The cast only succeeds if the view was inflated from
    // item_accessory_button_text.
    return (ItemAccessoryButtonTextBinding)bind(bindingComponent, view, R.layout.item_accessory_button_text);
  }
}
