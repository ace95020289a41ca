/*
 * Abstract binding for the item_primary_textarea_compose_wrapper layout, holding a text-area
 * component container and a LayoutContext for a concrete subclass to apply to the views. Static
 * inflate overloads build the view tree and bind attaches to one already built, both through
 * ViewDataBinding, and the overloads without a component fall back to DataBindingUtil's default.
 * Getters read the stored values, while the abstract setters are the only write path a subclass
 * can use to track changes.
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

public abstract class ItemPrimaryTextareaComposeWrapperBinding extends ViewDataBinding {
  @NonNull
  public static ItemPrimaryTextareaComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryTextareaComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The boolean decides whether the new root is attached to root or root only provides layout
    // parameters.
    return (ItemPrimaryTextareaComposeWrapperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_textarea_compose_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimaryTextareaComposeWrapperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryTextareaComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, leaving the caller to place the returned root view.
    return (ItemPrimaryTextareaComposeWrapperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_textarea_compose_wrapper, null, false, component);
  }

  public static ItemPrimaryTextareaComposeWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimaryTextareaComposeWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from this layout instead of inflating a fresh one.
    return (ItemPrimaryTextareaComposeWrapperBinding)bind(component, view, R.layout.item_primary_textarea_compose_wrapper);
  }

  @Nullable
  public GenericComponentContainer<Component.Primary.TextArea> getItem() {
    return mItem;
  }

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  public abstract void setItem(
      @Nullable GenericComponentContainer<Component.Primary.TextArea> Item);

  public abstract void setContext(@Nullable LayoutContext Context);

  /**
   * Expected to change only through setItem in a subclass; direct assignment here bypasses
   * whatever change tracking that setter does.
   */
  @Nullable
  protected GenericComponentContainer<Component.Primary.TextArea> mItem;

  @Nullable
  protected LayoutContext mContext;

  /**
   * _localFieldCount is the number of observable fields a subclass registers with ViewDataBinding.
   */
  public ItemPrimaryTextareaComposeWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
