/*
 * Typed handle for the item_content_button layout, carrying one Content.Button as its bindable
 * item and exposing no individual views. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_content_button, and the overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass
 * implements setItem and applies the value to the views.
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
import com.eldevan.remote_ui.models.components.Content;

public abstract class ItemContentButtonBinding extends ViewDataBinding {
  /**
   * Last value passed to setItem, returned as is by getItem; it stays null until a value is set.
   */
  @Bindable
  protected Content.Button mItem;

  protected ItemContentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Content.Button item);

  @Nullable
  public Content.Button getItem() {
    return mItem;
  }

  @NonNull
  public static ItemContentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered process-wide. ItemContentButtonBindingImpl
    // rejects a null component and needs one that supplies RemoteUiBindings, so register it before
    // using this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentButtonBinding>inflateInternal(inflater, R.layout.item_content_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached root and must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ItemContentButtonBinding>inflateInternal(inflater, R.layout.item_content_button, null, false, component);
  }

  @NonNull
  public static ItemContentButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_content_button layout for this cast to hold.
    return (ItemContentButtonBinding)bind(component, view, R.layout.item_content_button);
  }
}
