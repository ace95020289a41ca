/*
 * Declares the binding type for the bullet-item layout. It holds the BulletItem and action-list
 * variables, exposes getters for them and leaves the setters abstract for the implementing class.
 * The static inflate and bind methods all funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.item_content_bulletitem_compose and cast the result to this
 * type.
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

public abstract class ItemContentBulletitemComposeBinding extends ViewDataBinding {
  // variables
  protected java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> mAction;
  protected com.eldevan.remote_ui.models.components.Content.BulletItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public ItemContentBulletitemComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the list and marks it dirty, so the next executeBindings pushes it
   * to the view.
   */
  public abstract void setAction(
      @Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> Action);

  /**
   * Returns the last list handed to setAction, or null before any call.
   */
  public java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> getAction(
      ) {
    return mAction;
  }

  public abstract void setItem(@Nullable com.eldevan.remote_ui.models.components.Content.BulletItem Item);

  public com.eldevan.remote_ui.models.components.Content.BulletItem getItem(
      ) {
    return mItem;
  }
  @NonNull
  public static ItemContentBulletitemComposeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the default component through to the deprecated variants below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemContentBulletitemComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemContentBulletitemComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * component is the object the binding later asks for RemoteUiBindings; a null component stops
   * the implementation's constructor at its component check.
   */
  @Deprecated
  @NonNull
  public static ItemContentBulletitemComposeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemContentBulletitemComposeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_content_bulletitem_compose, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ItemContentBulletitemComposeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
    return (ItemContentBulletitemComposeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_content_bulletitem_compose, null, false, component);
  }
  /**
   * Expects a view that was already inflated from this layout.
   */
  @Deprecated
  public static ItemContentBulletitemComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContentBulletitemComposeBinding) ViewDataBinding.bind(component, view,
        R.layout.item_content_bulletitem_compose);
  }
}
