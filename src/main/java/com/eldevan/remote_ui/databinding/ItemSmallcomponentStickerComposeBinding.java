/*
 * Provides the typed binding for the sticker compose item layout. It holds two layout variables, a
 * LayoutContext and a SmallComponent.Sticker. Its static bind and inflate overloads all end up
 * tied to item_smallcomponent_sticker_compose. A caller first inflates or binds a view, then sets
 * the variables through the abstract setters, and the concrete subclass decides how each value
 * reaches the view.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.SmallComponent;

@SuppressWarnings("FieldCanBeLocal")
public abstract class ItemSmallcomponentStickerComposeBinding extends ViewDataBinding {
  /**
   * Value last stored by the subclass's setContext; getContext hands it back as is, null until
   * set.
   */
  protected LayoutContext mContext;

  /**
   * Sticker last stored by setItem, or null before any call; getItem returns it unchanged.
   */
  protected SmallComponent.Sticker mItem;

  public ItemSmallcomponentStickerComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass controls whether a new context schedules a rebind.
   */
  public abstract void setContext(LayoutContext context);

  public LayoutContext getContext() {
    return mContext;
  }

  public abstract void setItem(SmallComponent.Sticker item);

  public SmallComponent.Sticker getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component, so the result has the same component as a call to
   * the two-argument overload with that default.
   */
  public static ItemSmallcomponentStickerComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallcomponentStickerComposeBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The view must have been inflated from the sticker layout; a view from another layout yields
    // a binding of another class and this cast fails.
    return (ItemSmallcomponentStickerComposeBinding)bind(bindingComponent, view, R.layout.item_smallcomponent_sticker_compose);
  }

  @NonNull
  public static ItemSmallcomponentStickerComposeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallcomponentStickerComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is neither attached nor given layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallcomponentStickerComposeBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemSmallcomponentStickerComposeBinding)inflateInternal(inflater, R.layout.item_smallcomponent_sticker_compose, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSmallcomponentStickerComposeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the root is added to the given parent during inflation.
    return (ItemSmallcomponentStickerComposeBinding)inflateInternal(inflater, R.layout.item_smallcomponent_sticker_compose, root, attachToRoot, bindingComponent);
  }
}
