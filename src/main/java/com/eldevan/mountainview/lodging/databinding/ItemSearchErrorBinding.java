/*
 * Declares the typed handle for the item_search_error layout. Its only exposed view is errorView,
 * a LinearLayout, and it declares no data variables. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal
 * with R.layout.item_search_error. bind wraps a view that was already inflated from that layout.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;

public abstract class ItemSearchErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorView;

  protected ItemSearchErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass takes errorView from slot 0 of its mapped bindings, so this field is the layout
    // root itself.
    this.errorView = errorView;
  }

  @NonNull
  public static ItemSearchErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSearchErrorBinding>inflateInternal(inflater, R.layout.item_search_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchErrorBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemSearchErrorBinding>inflateInternal(inflater, R.layout.item_search_error, null, false, component);
  }

  public static ItemSearchErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSearchErrorBinding bind(@NonNull View view, Object component) {
    return (ItemSearchErrorBinding)bind(component, view, R.layout.item_search_error);
  }
}
