/*
 * Declares the binding type for the item_scroll_split_compose_wrapper layout. It keeps a
 * ScrollSplit container and a LayoutContext that a subclass's setters assign, returns them through
 * getters, and provides static inflate and bind factories. All inflate overloads reach
 * inflateInternal with this layout's id, and bind reaches ViewDataBinding.bind with the same id.
 * The overloads that take no component fall back to DataBindingUtil's default component.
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

public abstract class ItemScrollSplitComposeWrapperBinding extends ViewDataBinding {
  /**
   * Assigned by setContext in ItemScrollSplitComposeWrapperBindingImpl, and null before that.
   */
  protected LayoutContext mContext;

  /**
   * Assigned by setItem in ItemScrollSplitComposeWrapperBindingImpl, and null before that.
   */
  protected GenericComponentContainer<Component.ScrollSplit> mItem;

  /**
   * _localFieldCount counts the observable fields a subclass watches;
   * ItemScrollSplitComposeWrapperBindingImpl passes zero.
   */
  public ItemScrollSplitComposeWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemScrollSplitComposeWrapperBindingImpl stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setContext(LayoutContext context);

  public LayoutContext getContext() {
    return mContext;
  }

  public abstract void setItem(GenericComponentContainer<Component.ScrollSplit> item);

  public GenericComponentContainer<Component.ScrollSplit> getItem() {
    return mItem;
  }

  @NonNull
  public static ItemScrollSplitComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root may be null, and attachToRoot decides whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScrollSplitComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScrollSplitComposeWrapperBinding>inflateInternal(inflater, R.layout.item_scroll_split_compose_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScrollSplitComposeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScrollSplitComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScrollSplitComposeWrapperBinding>inflateInternal(inflater, R.layout.item_scroll_split_compose_wrapper, null, false, component);
  }

  /**
   * Takes a view already inflated from item_scroll_split_compose_wrapper and casts the binding
   * found for it to this type.
   */
  public static ItemScrollSplitComposeWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScrollSplitComposeWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemScrollSplitComposeWrapperBinding) ViewDataBinding.bind(component, view, R.layout.item_scroll_split_compose_wrapper);
  }
}
