/*
 * Declares the binding type for the hairline layout, with a single Hairline variable, a getter and
 * an abstract setter. The static factories inflate or bind R.layout.item_content_hairline through
 * ViewDataBinding and cast the result to this type.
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

public abstract class ItemContentHairlineBinding extends ViewDataBinding {
  // variables
  protected com.eldevan.remote_ui.models.components.Content.Hairline mItem;

  /**
   * _localFieldCount counts the observable fields the subclass tracks; the hairline implementation
   * passes 0.
   */
  public ItemContentHairlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item and marks it dirty; the view changes on the next
   * executeBindings, not during this call.
   */
  public abstract void setItem(@Nullable com.eldevan.remote_ui.models.components.Content.Hairline Item);

  /**
   * Returns the item last given to setItem, or null before any call.
   */
  public com.eldevan.remote_ui.models.components.Content.Hairline getItem(
      ) {
    return mItem;
  }
  @NonNull
  public static ItemContentHairlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemContentHairlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemContentHairlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The component is kept by the binding and later asked for RemoteUiBindings.
   */
  @Deprecated
  @NonNull
  public static ItemContentHairlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot, @Nullable Object component) {
    return (ItemContentHairlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_content_hairline,
        root, attachToRoot, component);
  }
  /**
   * Passes no parent and attachToRoot false, so the caller receives a detached view tree.
   */
  @Deprecated
  @NonNull
  public static ItemContentHairlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemContentHairlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_content_hairline,
        null, false, component);
  }
  /**
   * Expects a view that was already inflated from item_content_hairline.
   */
  @Deprecated
  public static ItemContentHairlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContentHairlineBinding) ViewDataBinding.bind(component, view, R.layout.item_content_hairline);
  }
}
