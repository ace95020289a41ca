/*
 * Declares the binding type for the line-item layout, holding a LineItem and a list of deferred
 * actions with getters and abstract setters. The static factories inflate or bind
 * R.layout.item_content_lineitem_compose through ViewDataBinding and cast the result to this type.
 * The short overloads supply DataBindingUtil's default component.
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

public abstract class ItemContentLineitemComposeBinding extends ViewDataBinding {
  // variables
  protected java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> mAction;
  protected com.eldevan.remote_ui.models.components.Content.LineItem mItem;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track.
   */
  public ItemContentLineitemComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAction(
      @Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> Action);

  /**
   * Returns the stored list itself, so changes made through it are seen in the binding's field.
   */
  public java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> getAction(
      ) {
    return mAction;
  }

  public abstract void setItem(@Nullable com.eldevan.remote_ui.models.components.Content.LineItem Item);

  public com.eldevan.remote_ui.models.components.Content.LineItem getItem(
      ) {
    return mItem;
  }
  @NonNull
  public static ItemContentLineitemComposeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemContentLineitemComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemContentLineitemComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the new
   * view.
   */
  @Deprecated
  @NonNull
  public static ItemContentLineitemComposeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemContentLineitemComposeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_content_lineitem_compose, root, attachToRoot, component);
  }
  /**
   * The result is detached, because no parent is given and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static ItemContentLineitemComposeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
    return (ItemContentLineitemComposeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_content_lineitem_compose, null, false, component);
  }
  /**
   * Expects a view that was already inflated from item_content_lineitem_compose.
   */
  @Deprecated
  public static ItemContentLineitemComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContentLineitemComposeBinding) ViewDataBinding.bind(component, view,
        R.layout.item_content_lineitem_compose);
  }
}
