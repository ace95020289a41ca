/*
 * Typed data binding for the item_button_row_static layout, holding a LayoutContext and a
 * container of a button row as its two variables. The setters are abstract; the subclass stores
 * the value and schedules a rebind, and the getters only read the protected fields. Every static
 * factory resolves the view through ViewDataBinding using this layout's id and casts the result to
 * this type.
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

public abstract class ItemButtonRowStaticBinding extends ViewDataBinding {
  /**
   * Stays null until setContext is called; getContext returns it unchanged.
   */
  protected LayoutContext mContext;

  /**
   * Wraps the button-row model, and the margin is read from this container when binding.
   */
  protected GenericComponentContainer<Component.Primary.ButtonRow> mItem;

  public ItemButtonRowStaticBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContext(LayoutContext context);

  public LayoutContext getContext() {
    return mContext;
  }

  public abstract void setItem(GenericComponentContainer<Component.Primary.ButtonRow> item);

  public GenericComponentContainer<Component.Primary.ButtonRow> getItem() {
    return mItem;
  }

  @Deprecated
  @NonNull
  public static ItemButtonRowStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id; when attachToRoot is true and root is non-null, the
    // view is also added to root.
    return (ItemButtonRowStaticBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_button_row_static, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonRowStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on to the overload above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemButtonRowStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonRowStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemButtonRowStaticBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_button_row_static, null, false, component);
  }

  @Deprecated
  public static ItemButtonRowStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one, looking the binding up by
    // this layout's id.
    return (ItemButtonRowStaticBinding)bind(component, view, R.layout.item_button_row_static);
  }

  public static ItemButtonRowStaticBinding bind(@NonNull View view) {
    // Uses the same default component that the non-deprecated inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
