/*
 * Abstract binding for the item_primary_illustration_compose_wrapper layout, holding an
 * illustration component container and a LayoutContext that a concrete subclass pushes into the
 * view tree. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, and the overloads without a component argument supply DataBindingUtil's default
 * component. Reads go through the getters, while writes must go through the abstract setters so
 * the subclass can record what changed.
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

public abstract class ItemPrimaryIllustrationComposeWrapperBinding extends ViewDataBinding {
  @NonNull
  public static ItemPrimaryIllustrationComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryIllustrationComposeWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemPrimaryIllustrationComposeWrapperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_illustration_compose_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimaryIllustrationComposeWrapperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryIllustrationComposeWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ItemPrimaryIllustrationComposeWrapperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_illustration_compose_wrapper, null, false, component);
  }

  public static ItemPrimaryIllustrationComposeWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimaryIllustrationComposeWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ItemPrimaryIllustrationComposeWrapperBinding)bind(component, view, R.layout.item_primary_illustration_compose_wrapper);
  }

  @Nullable
  public GenericComponentContainer<Component.Primary.Illustration> getItem() {
    return mItem;
  }

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  public abstract void setItem(
      @Nullable GenericComponentContainer<Component.Primary.Illustration> Item);

  public abstract void setContext(@Nullable LayoutContext Context);

  /**
   * Written by subclass setters; assigning it directly sets no dirty bit, so no rebind is
   * scheduled for the new value.
   */
  @Nullable
  protected GenericComponentContainer<Component.Primary.Illustration> mItem;

  @Nullable
  protected LayoutContext mContext;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes zero.
   */
  public ItemPrimaryIllustrationComposeWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
