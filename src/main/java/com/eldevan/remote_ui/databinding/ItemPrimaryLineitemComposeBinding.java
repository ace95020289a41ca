/*
 * Typed binding for the layout item_primary_lineitem_compose, with two variables: a
 * GenericComponentContainer that wraps a Component.Primary.LineItem, and a LayoutContext. Both
 * setters are abstract, so the generated subclass decides how each value reaches the views, while
 * the getters only return the stored fields. The static factories inflate the layout or bind an
 * existing view, and the undeprecated ones pass DataBindingUtil's default binding component along.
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

public abstract class ItemPrimaryLineitemComposeBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setItem; it stays null until that is called.
   */
  protected GenericComponentContainer<Component.Primary.LineItem> mItem;

  /**
   * Set independently of the item; it stays null until setContext runs, and that null is still
   * handed on by the subclass.
   */
  protected LayoutContext mContext;

  public ItemPrimaryLineitemComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.LineItem> item);

  @Nullable
  public GenericComponentContainer<Component.Primary.LineItem> getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  @NonNull
  public static ItemPrimaryLineitemComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryLineitemComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not yet attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryLineitemComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryLineitemComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; the binding component goes to the
    // generated lookup for this layout id.
    return ViewDataBinding.<ItemPrimaryLineitemComposeBinding>inflateInternal(inflater, R.layout.item_primary_lineitem_compose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryLineitemComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrimaryLineitemComposeBinding>inflateInternal(inflater, R.layout.item_primary_lineitem_compose, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryLineitemComposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast depends on the layout id mapping to
    // this binding class.
    return (ItemPrimaryLineitemComposeBinding)bind(component, view, R.layout.item_primary_lineitem_compose);
  }
}
