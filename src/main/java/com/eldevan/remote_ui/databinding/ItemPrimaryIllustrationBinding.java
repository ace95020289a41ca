/*
 * Declares the public shape of the illustration item binding: the ImageView it exposes, the item
 * and context it holds, and static factories that inflate the item_primary_illustration layout or
 * attach to an existing view. The setters are abstract, so the concrete subclass decides how
 * changes are recorded, while the getters only return the stored fields.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimaryIllustrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemPrimaryIllustration;

  @Bindable
  protected GenericComponentContainer<Component.Primary.Illustration> mItem;

  @Bindable
  protected LayoutContext mContext;

  /**
   * Subclasses pass in the ImageView already located in the inflated layout, so the public field
   * is set once and never reassigned.
   */
  protected ItemPrimaryIllustrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemPrimaryIllustration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPrimaryIllustration = itemPrimaryIllustration;
  }

  public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.Illustration> item);

  @Nullable
  public GenericComponentContainer<Component.Primary.Illustration> getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  /**
   * Uses the default component from DataBindingUtil; the ItemPrimaryIllustrationBindingImpl
   * constructor rejects a null component, so a default must be set before this path is used.
   */
  @NonNull
  public static ItemPrimaryIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrimaryIllustrationBinding>inflateInternal(inflater, R.layout.item_primary_illustration, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimaryIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout parameters are applied
    // and the caller must add the root view itself.
    return ViewDataBinding.<ItemPrimaryIllustrationBinding>inflateInternal(inflater, R.layout.item_primary_illustration, null, false, component);
  }

  public static ItemPrimaryIllustrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimaryIllustrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_primary_illustration, the layout ID bind
    // uses to look the binding up.
    return (ItemPrimaryIllustrationBinding)bind(component, view, R.layout.item_primary_illustration);
  }
}
