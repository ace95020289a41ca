/*
 * Declares the typed binding for item_smallcomponent_badge_compose, which shows a badge in a
 * Compose-based layout. The static inflate and bind helpers go through ViewDataBinding, and the
 * overloads without a component fall back to DataBindingUtil's default component. The subclass
 * implements setItem and stores the badge in mItem, which getItem returns.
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

public abstract class ItemSmallcomponentBadgeComposeBinding extends ViewDataBinding {
  @NonNull
  public static ItemSmallcomponentBadgeComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment to root happens only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallcomponentBadgeComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated from item_smallcomponent_badge_compose, using the
   * default component.
   */
  public static ItemSmallcomponentBadgeComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallcomponentBadgeComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component passed here serves every later rebind. It must be non-null and expose
    // RemoteUiBindings, or the subclass constructor throws.
    return ViewDataBinding.<ItemSmallcomponentBadgeComposeBinding>inflateInternal(inflater, R.layout.item_smallcomponent_badge_compose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSmallcomponentBadgeComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmallcomponentBadgeComposeBinding>inflateInternal(inflater, R.layout.item_smallcomponent_badge_compose, null, false, component);
  }

  @Deprecated
  public static ItemSmallcomponentBadgeComposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSmallcomponentBadgeComposeBinding)bind(component, view, R.layout.item_smallcomponent_badge_compose);
  }

  public ItemSmallcomponentBadgeComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record dirty bit 0x1, notify BR.item observers and schedule a rebind. Null is
   * allowed.
   */
  public abstract void setItem(@Nullable SmallComponent.Badge item);

  @Nullable
  public SmallComponent.Badge getItem() {
    return this.mItem;
  }

  /**
   * Filled only by setItem and read in the binding pass. It starts null.
   */
  @Nullable
  protected SmallComponent.Badge mItem;
}
