/*
 * Provides the typed binding for the split compose layout. It holds a LayoutContext and a
 * GenericComponentContainer of Component.Split as layout variables. Static factories bind an
 * existing view or inflate item_split_compose, falling back to DataBindingUtil's default component
 * when none is given. A concrete subclass implements the setters that apply the variables to the
 * view.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

@SuppressWarnings("FieldCanBeLocal")
public abstract class ItemSplitComposeBinding extends ViewDataBinding {
  /**
   * Last context stored by setContext; null until set.
   */
  protected LayoutContext mContext;

  /**
   * Split container last stored by setItem; getItem returns it unchanged.
   */
  protected GenericComponentContainer<Component.Split> mItem;

  public ItemSplitComposeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether setting a context schedules a rebind.
   */
  public abstract void setContext(LayoutContext context);

  public LayoutContext getContext() {
    return mContext;
  }

  public abstract void setItem(GenericComponentContainer<Component.Split> item);

  public GenericComponentContainer<Component.Split> getItem() {
    return mItem;
  }

  public static ItemSplitComposeBinding bind(@NonNull View view) {
    // Default-component shortcut for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSplitComposeBinding bind(@NonNull View view, Object bindingComponent) {
    // Fails the cast if the view was not inflated from the split layout.
    return (ItemSplitComposeBinding)bind(bindingComponent, view, R.layout.item_split_compose);
  }

  @NonNull
  public static ItemSplitComposeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSplitComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplitComposeBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemSplitComposeBinding)inflateInternal(inflater, R.layout.item_split_compose, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSplitComposeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the inflated root is added to the given parent.
    return (ItemSplitComposeBinding)inflateInternal(inflater, R.layout.item_split_compose, root, attachToRoot, bindingComponent);
  }
}
