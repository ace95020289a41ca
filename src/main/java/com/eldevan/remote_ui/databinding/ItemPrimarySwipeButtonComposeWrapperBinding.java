/*
 * Abstract binding for the item_primary_swipe_button_compose_wrapper layout, carrying a
 * swipe-button component container and a LayoutContext that a concrete subclass applies to the
 * views. Static inflate overloads create the view tree and bind attaches to an existing one, both
 * through ViewDataBinding, and the overloads without a component use DataBindingUtil's default.
 * Values are read through the getters and written only through the abstract setters, which lets
 * the subclass track which one changed.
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

public abstract class ItemPrimarySwipeButtonComposeWrapperBinding extends ViewDataBinding {
  @NonNull
  public static ItemPrimarySwipeButtonComposeWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless set beforehand through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimarySwipeButtonComposeWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false, root only supplies layout
    // parameters.
    return (ItemPrimarySwipeButtonComposeWrapperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_swipe_button_compose_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimarySwipeButtonComposeWrapperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimarySwipeButtonComposeWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view.
    return (ItemPrimarySwipeButtonComposeWrapperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_swipe_button_compose_wrapper, null, false, component);
  }

  public static ItemPrimarySwipeButtonComposeWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimarySwipeButtonComposeWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating another.
    return (ItemPrimarySwipeButtonComposeWrapperBinding)bind(component, view, R.layout.item_primary_swipe_button_compose_wrapper);
  }

  @Nullable
  public GenericComponentContainer<Component.Primary.SwipeButton> getItem() {
    return mItem;
  }

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  public abstract void setItem(
      @Nullable GenericComponentContainer<Component.Primary.SwipeButton> Item);

  public abstract void setContext(@Nullable LayoutContext Context);

  /**
   * Changed only by subclass setters; a direct assignment sets no dirty bit and schedules no
   * rebind.
   */
  @Nullable
  protected GenericComponentContainer<Component.Primary.SwipeButton> mItem;

  @Nullable
  protected LayoutContext mContext;

  /**
   * _localFieldCount gives how many observable fields the subclass tracks; the subclass shown
   * passes zero.
   */
  public ItemPrimarySwipeButtonComposeWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
