/*
 * Inflates or binds the item_primary_markdown_text_compose layout and holds its markdown item. The
 * public factories add the default binding component and forward to the deprecated overloads,
 * which pass the fixed layout id to ViewDataBinding. mItem is written by the subclass's setItem
 * and read by getItem, so the two share that field.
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
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

/**
 * Binding for the item_primary_markdown_text_compose layout. It exposes the item, and the subclass
 * decides how a write schedules a rebind.
 */
public abstract class ItemPrimaryMarkdownTextComposeBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setItem. It starts as null and may be set back to null.
   */
  protected GenericComponentContainer<Component.Primary.MarkdownText> mItem;

  public ItemPrimaryMarkdownTextComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parameter is capitalized as Item here. Implementations assign it to mItem, which getItem
   * returns.
   */
  public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.MarkdownText> Item);

  @Nullable
  public GenericComponentContainer<Component.Primary.MarkdownText> getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPrimaryMarkdownTextComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryMarkdownTextComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent, so the caller is responsible for attaching getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryMarkdownTextComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unlike the slider binding, this uses a raw cast on inflateInternal's result instead of an
    // explicit type argument. The outcome is the same.
    return (ItemPrimaryMarkdownTextComposeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_markdown_text_compose, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryMarkdownTextComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root before
    // the binding is returned.
    return (ItemPrimaryMarkdownTextComposeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_primary_markdown_text_compose, root, attachToRoot, component);
  }

  public static ItemPrimaryMarkdownTextComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimaryMarkdownTextComposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view that is the root of item_primary_markdown_text_compose.
    return (ItemPrimaryMarkdownTextComposeBinding)bind(component, view, R.layout.item_primary_markdown_text_compose);
  }
}
