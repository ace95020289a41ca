/*
 * Declares the typed binding for item_smallcomponent_badge, whose only variable is a badge. The
 * static helpers inflate the layout or bind an existing view through ViewDataBinding, with the
 * no-component overloads using DataBindingUtil's default component. The subclass implements
 * setItem and keeps the badge in mItem, which getItem returns.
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
import com.eldevan.remote_ui.models.components.SmallComponent;

public abstract class ItemSmallcomponentBadgeBinding extends ViewDataBinding {
  @NonNull
  public static ItemSmallcomponentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallcomponentBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing item_smallcomponent_badge view. The default component must already be
   * registered.
   */
  public static ItemSmallcomponentBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallcomponentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component must be non-null and provide RemoteUiBindings. The subclass constructor checks
    // this and throws otherwise.
    return ViewDataBinding.<ItemSmallcomponentBadgeBinding>inflateInternal(inflater, R.layout.item_smallcomponent_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSmallcomponentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmallcomponentBadgeBinding>inflateInternal(inflater, R.layout.item_smallcomponent_badge, null, false, component);
  }

  @Deprecated
  public static ItemSmallcomponentBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallcomponentBadgeBinding)bind(component, view, R.layout.item_smallcomponent_badge);
  }

  public ItemSmallcomponentBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations set dirty bit 0x1 and schedule a rebind. A null badge is forwarded to the view
   * binders as is.
   */
  public abstract void setItem(@Nullable SmallComponent.Badge item);

  @Nullable
  public SmallComponent.Badge getItem() {
    return this.mItem;
  }

  /**
   * Written by setItem and read once per binding pass.
   */
  @Nullable
  protected SmallComponent.Badge mItem;
}
