/*
 * Declares the typed binding for item_scroll_split_compose, which carries a scroll-split container
 * and a LayoutContext. The static helpers inflate the layout or wrap an existing view through
 * ViewDataBinding. The subclass implements the setters, storing values in the protected fields
 * that the getters read back. The overloads without a component argument use DataBindingUtil's
 * default component, which has to be set beforehand.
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

public abstract class ItemScrollSplitComposeBinding extends ViewDataBinding {
  @NonNull
  public static ItemScrollSplitComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The view is then not attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScrollSplitComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from item_scroll_split_compose rather than
   * creating a new view.
   */
  public static ItemScrollSplitComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScrollSplitComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component object is kept as the binding's DataBindingComponent. The subclass requires it
    // to be non-null and to expose RemoteUiBindings.
    return ViewDataBinding.<ItemScrollSplitComposeBinding>inflateInternal(inflater, R.layout.item_scroll_split_compose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScrollSplitComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment. Layout parameters from the
    // layout root are therefore not resolved against a parent.
    return ViewDataBinding.<ItemScrollSplitComposeBinding>inflateInternal(inflater, R.layout.item_scroll_split_compose, null, false, component);
  }

  @Deprecated
  public static ItemScrollSplitComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScrollSplitComposeBinding)bind(component, view, R.layout.item_scroll_split_compose);
  }

  public ItemScrollSplitComposeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the container, set dirty bit 0x1 and request a rebind.
   */
  public abstract void setItem(@Nullable GenericComponentContainer<Component.ScrollSplit> item);

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return this.mContext;
  }

  @Nullable
  public GenericComponentContainer<Component.ScrollSplit> getItem() {
    return this.mItem;
  }

  @Nullable
  protected LayoutContext mContext;

  /**
   * Filled by setItem and read by executeBindings. It stays null until set.
   */
  @Nullable
  protected GenericComponentContainer<Component.ScrollSplit> mItem;
}
