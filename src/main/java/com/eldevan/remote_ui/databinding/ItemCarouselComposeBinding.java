/*
 * Typed data binding for the item_carousel_compose layout, holding a LayoutContext and a container
 * of a carousel. The setters are abstract, and a subclass stores each value and requests a rebind.
 * The getters only return the protected fields. Each static factory inflates the layout, or binds
 * to it, by resource id through ViewDataBinding and casts the result to this type.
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

public abstract class ItemCarouselComposeBinding extends ViewDataBinding {
  /**
   * Stays null until setContext runs; it is passed along with the carousel when binding.
   */
  protected LayoutContext mContext;

  /**
   * Carousel model container, read by getItem and by the subclass's bind pass.
   */
  protected GenericComponentContainer<Component.Carousel> mItem;

  public ItemCarouselComposeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContext(LayoutContext context);

  public LayoutContext getContext() {
    return mContext;
  }

  public abstract void setItem(GenericComponentContainer<Component.Carousel> item);

  public GenericComponentContainer<Component.Carousel> getItem() {
    return mItem;
  }

  @Deprecated
  @NonNull
  public static ItemCarouselComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is also added to root
    // before it is returned.
    return (ItemCarouselComposeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarouselComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is handed on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarouselComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarouselComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false attach mean the caller must add the returned root view to a
    // parent itself.
    return (ItemCarouselComposeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel_compose, null, false, component);
  }

  @Deprecated
  public static ItemCarouselComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated by looking it up with this layout's id, without
    // inflating again.
    return (ItemCarouselComposeBinding)bind(component, view, R.layout.item_carousel_compose);
  }

  public static ItemCarouselComposeBinding bind(@NonNull View view) {
    // Supplies the default component, matching the component the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
