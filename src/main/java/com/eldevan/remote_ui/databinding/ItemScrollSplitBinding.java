/*
 * Declares the bindable scroll split container and layout context, plus the inflate and bind entry
 * points for the item_scroll_split layout, whose root gets no public view field. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). Every path ends in
 * inflateInternal or bind with R.layout.item_scroll_split, and the concrete subclass implements
 * the setters.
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

public abstract class ItemScrollSplitBinding extends ViewDataBinding {
  @Bindable
  protected GenericComponentContainer<Component.ScrollSplit> mItem;

  /**
   * Read alongside the item's margin when the subclass computes the root's margin; null until
   * setContext runs.
   */
  @Bindable
  protected LayoutContext mContext;

  protected ItemScrollSplitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GenericComponentContainer<Component.ScrollSplit> item);

  @Nullable
  public GenericComponentContainer<Component.ScrollSplit> getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  @NonNull
  public static ItemScrollSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If no default component has been set, this passes null and the concrete binding's
    // constructor check throws.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScrollSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemScrollSplitBinding>inflateInternal(inflater, R.layout.item_scroll_split, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScrollSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScrollSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemScrollSplitBinding>inflateInternal(inflater, R.layout.item_scroll_split, null, false, component);
  }

  public static ItemScrollSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScrollSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_scroll_split; bind resolves the binding by
    // that layout id.
    return (ItemScrollSplitBinding)bind(component, view, R.layout.item_scroll_split);
  }
}
