/*
 * Declares the bindable sticker and the inflate and bind entry points for the
 * item_smallcomponent_sticker layout; it exposes no view fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every path inflates or binds
 * R.layout.item_smallcomponent_sticker, and the concrete subclass implements setItem.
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
import com.eldevan.remote_ui.models.components.SmallComponent;

public abstract class ItemSmallcomponentStickerBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; the subclass reads it and its text in executeBindings.
   */
  @Bindable
  protected SmallComponent.Sticker mItem;

  protected ItemSmallcomponentStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SmallComponent.Sticker item);

  @Nullable
  public SmallComponent.Sticker getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSmallcomponentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallcomponentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemSmallcomponentStickerBinding>inflateInternal(inflater, R.layout.item_smallcomponent_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallcomponentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallcomponentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemSmallcomponentStickerBinding>inflateInternal(inflater, R.layout.item_smallcomponent_sticker, null, false, component);
  }

  public static ItemSmallcomponentStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallcomponentStickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_smallcomponent_sticker.
    return (ItemSmallcomponentStickerBinding)bind(component, view, R.layout.item_smallcomponent_sticker);
  }
}
