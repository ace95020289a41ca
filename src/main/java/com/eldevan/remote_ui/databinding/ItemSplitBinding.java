/*
 * Provides typed access to the item_split layout for a container holding a Split component plus
 * its LayoutContext. Each factory passes R.layout.item_split to ViewDataBinding's inflateInternal
 * or bind and casts the result to this type. The concrete subclass supplies the setters, which
 * store a value and schedule a rebind.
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

public abstract class ItemSplitBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setItem; it stays null until set, and the subclass reads it when
   * its bindings run.
   */
  @Bindable
  protected GenericComponentContainer<Component.Split> mItem;

  /**
   * Holds the context handed to the split binding adapter along with the item; it is null until
   * setContext is called.
   */
  @Bindable
  protected LayoutContext mContext;

  protected ItemSplitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GenericComponentContainer<Component.Split> item);

  @Nullable
  public GenericComponentContainer<Component.Split> getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  /**
   * Uses DataBindingUtil's default component, so whatever is registered there as the default is
   * what the concrete binding later uses for its adapters.
   */
  @NonNull
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSplitBinding)ViewDataBinding.<ItemSplitBinding>inflateInternal(inflater, R.layout.item_split, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new views are detached and get no
   * layout params from a parent.
   */
  @NonNull
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSplitBinding)ViewDataBinding.<ItemSplitBinding>inflateInternal(inflater, R.layout.item_split, null, false, component);
  }

  /**
   * Wraps a view that already exists; the cast assumes the view was inflated from item_split.
   */
  public static ItemSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSplitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSplitBinding)bind(component, view, R.layout.item_split);
  }
}
