/*
 * Declares the typed surface of the swipe button binding: two nullable variables, an item
 * container and a layout context, held in protected fields that the concrete subclass writes in
 * its setters. All static inflate and bind methods resolve to the
 * item_primary_swipe_button_compose layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the ones that take it, casting the result to
 * this type.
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

public abstract class ItemPrimarySwipeButtonComposeBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned unchanged by getItem; null until set.
   */
  protected GenericComponentContainer<Component.Primary.SwipeButton> mItem;

  protected LayoutContext mContext;

  /**
   * The local field count tells the base class how many observable fields to track.
   */
  public ItemPrimarySwipeButtonComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind, since getItem only reads the
   * field.
   */
  public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.SwipeButton> Item);

  @Nullable
  public GenericComponentContainer<Component.Primary.SwipeButton> getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable LayoutContext Context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  @NonNull
  public static ItemPrimarySwipeButtonComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimarySwipeButtonComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimarySwipeButtonComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return (ItemPrimarySwipeButtonComposeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_swipe_button_compose, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPrimarySwipeButtonComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the returned binding still
    // refers to the layout's own root view.
    return (ItemPrimarySwipeButtonComposeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_swipe_button_compose, root, attachToRoot, component);
  }

  public static ItemPrimarySwipeButtonComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimarySwipeButtonComposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast throws if that view belongs to a different layout's
    // binding.
    return (ItemPrimarySwipeButtonComposeBinding)bind(component, view, R.layout.item_primary_swipe_button_compose);
  }
}
