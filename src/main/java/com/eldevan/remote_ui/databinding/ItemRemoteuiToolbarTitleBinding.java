/*
 * Abstract binding for the toolbar title layout; it carries one Screen.Navigation.Content.Title
 * item. The subclass implements setItem, which stores the item and schedules a rebind, and getItem
 * returns the last stored item, or null before any call. Every inflate and bind overload here goes
 * through ViewDataBinding with DataBindingUtil's default component, which the subclass needs for
 * click handling.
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
import com.eldevan.remote_ui.models.components.Screen;

@SuppressWarnings("unchecked")
public abstract class ItemRemoteuiToolbarTitleBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setItem. With a null item, a rebind clears the text and passes
   * a null action list.
   */
  @Nullable
  protected Screen.Navigation.Content.Title mItem;

  public ItemRemoteuiToolbarTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Screen.Navigation.Content.Title item);

  @Nullable
  public Screen.Navigation.Content.Title getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRemoteuiToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is required: the concrete binding checks for it when it is constructed
    // and calls its getRemoteUiBindings on every rebind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoteuiToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteuiToolbarTitleBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemoteuiToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoteuiToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteuiToolbarTitleBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_title, null, false, component);
  }

  public static ItemRemoteuiToolbarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoteuiToolbarTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRemoteuiToolbarTitleBinding)bind(component, view, R.layout.item_remoteui_toolbar_title);
  }
}
