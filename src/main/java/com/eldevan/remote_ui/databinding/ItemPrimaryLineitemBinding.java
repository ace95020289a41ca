/*
 * Declares the public shape of the line item binding: two LinkImprovedTextView fields for the
 * leading and trailing text, the item and context it holds, and static factories that inflate the
 * item_primary_lineitem layout or bind an existing view. The setters are abstract and left to the
 * concrete subclass, while the getters only return the stored fields.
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

import com.eldevan.mountainview.views.LinkImprovedTextView;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimaryLineitemBinding extends ViewDataBinding {
  @NonNull
  public final LinkImprovedTextView leadingText;

  @NonNull
  public final LinkImprovedTextView trailingText;

  @Bindable
  protected GenericComponentContainer<Component.Primary.LineItem> mItem;

  @Bindable
  protected LayoutContext mContext;

  /**
   * Both text views arrive already located in the inflated layout, leading first and trailing
   * second, and stay fixed for the binding's life.
   */
  protected ItemPrimaryLineitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkImprovedTextView leadingText, LinkImprovedTextView trailingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingText = leadingText;
    this.trailingText = trailingText;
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
  public static ItemPrimaryLineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; ItemPrimaryLineitemBindingImpl rejects a
    // null component, so one must be configured before this path is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryLineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrimaryLineitemBinding>inflateInternal(inflater, R.layout.item_primary_lineitem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimaryLineitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryLineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no parent layout parameters, and the caller is
    // responsible for adding it to a view tree.
    return ViewDataBinding.<ItemPrimaryLineitemBinding>inflateInternal(inflater, R.layout.item_primary_lineitem, null, false, component);
  }

  public static ItemPrimaryLineitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimaryLineitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_primary_lineitem, the layout ID that bind
    // uses for the lookup.
    return (ItemPrimaryLineitemBinding)bind(component, view, R.layout.item_primary_lineitem);
  }
}
