/*
 * Typed handle for the item_primary_badge layout, carrying a GenericComponentContainer that wraps
 * a Component.Primary.Badge as its single bindable item, and exposing no individual views. The
 * static factories inflate or bind R.layout.item_primary_badge. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), and the deprecated ones take the
 * component explicitly. setItem is abstract, so the concrete subclass decides how the badge
 * reaches the views.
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
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimaryBadgeBinding extends ViewDataBinding {
  /**
   * Last container passed to setItem, returned as is by getItem; it is null until a value is set.
   */
  @Bindable
  protected GenericComponentContainer<Component.Primary.Badge> mItem;

  protected ItemPrimaryBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(
      @Nullable GenericComponentContainer<Component.Primary.Badge> item);

  @Nullable
  public GenericComponentContainer<Component.Primary.Badge> getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPrimaryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the default, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrimaryBadgeBinding>inflateInternal(inflater, R.layout.item_primary_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimaryBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller receives a detached root and must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ItemPrimaryBadgeBinding>inflateInternal(inflater, R.layout.item_primary_badge, null, false, component);
  }

  @NonNull
  public static ItemPrimaryBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_primary_badge layout for this cast to hold.
    return (ItemPrimaryBadgeBinding)bind(component, view, R.layout.item_primary_badge);
  }
}
