/*
 * Provides the typed binding for the specialized component compose layout. It holds a
 * GenericComponentContainer of Component.Specialize and a LayoutContext as layout variables.
 * Static bind and inflate overloads return an instance tied to item_specialized_component_compose,
 * defaulting the binding component through DataBindingUtil. The abstract setters leave it to the
 * concrete subclass to push each variable into the view.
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
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

@SuppressWarnings("FieldCanBeLocal")
public abstract class ItemSpecializedComponentComposeBinding extends ViewDataBinding {
  /**
   * Container last stored by setItem; null until the first call.
   */
  protected GenericComponentContainer<Component.Specialize> mItem;

  /**
   * Context last stored by setContext; getContext returns it as is.
   */
  protected LayoutContext mContext;

  public ItemSpecializedComponentComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass must store the value in mItem so getItem reflects it.
   */
  public abstract void setItem(GenericComponentContainer<Component.Specialize> item);

  public GenericComponentContainer<Component.Specialize> getItem() {
    return mItem;
  }

  public abstract void setContext(LayoutContext context);

  public LayoutContext getContext() {
    return mContext;
  }

  /**
   * Shortcut that supplies DataBindingUtil's default component to the two-argument bind.
   */
  public static ItemSpecializedComponentComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecializedComponentComposeBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast holds only for views inflated from the specialized component layout.
    return (ItemSpecializedComponentComposeBinding)bind(bindingComponent, view, R.layout.item_specialized_component_compose);
  }

  @NonNull
  public static ItemSpecializedComponentComposeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecializedComponentComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecializedComponentComposeBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemSpecializedComponentComposeBinding)inflateInternal(inflater, R.layout.item_specialized_component_compose, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSpecializedComponentComposeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Every inflate overload ends here or in the detached variant, so the layout id appears only
    // in these two calls.
    return (ItemSpecializedComponentComposeBinding)inflateInternal(inflater, R.layout.item_specialized_component_compose, root, attachToRoot, bindingComponent);
  }
}
