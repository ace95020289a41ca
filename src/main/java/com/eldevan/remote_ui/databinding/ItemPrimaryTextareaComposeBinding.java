/*
 * Declares the binding contract for the text area layout, with a nullable TextArea item container
 * and a nullable layout context kept in protected fields for the concrete subclass to write. All
 * static inflate and bind overloads target item_primary_textarea_compose. Variants without a
 * component supply DataBindingUtil's default and delegate to the full overloads, which cast the
 * base result to this type.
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

public abstract class ItemPrimaryTextareaComposeBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass setter last stored; getItem returns it unchanged, and it is null
   * before the first set.
   */
  protected GenericComponentContainer<Component.Primary.TextArea> mItem;

  protected LayoutContext mContext;

  public ItemPrimaryTextareaComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The base class uses the local field count to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.TextArea> Item);

  @Nullable
  public GenericComponentContainer<Component.Primary.TextArea> getItem() {
    return mItem;
  }

  /**
   * Implementations must store the context and trigger a rebind, since getContext only reads the
   * field.
   */
  public abstract void setContext(@Nullable LayoutContext Context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  @NonNull
  public static ItemPrimaryTextareaComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryTextareaComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryTextareaComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add the returned root to a container itself.
    return (ItemPrimaryTextareaComposeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_textarea_compose, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryTextareaComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, but the binding still wraps the
    // layout's own root.
    return (ItemPrimaryTextareaComposeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_textarea_compose, root, attachToRoot, component);
  }

  public static ItemPrimaryTextareaComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimaryTextareaComposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws if the bound view came from a layout with a different binding class.
    return (ItemPrimaryTextareaComposeBinding)bind(component, view, R.layout.item_primary_textarea_compose);
  }
}
