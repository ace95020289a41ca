/*
 * Typed data binding for the item_content_badge layout, holding a badge model and a list of
 * deferred actions as variables. The setters are abstract; the subclass records each value and
 * schedules a rebind. The getters return the protected fields. Every static inflate or bind
 * overload resolves the view through ViewDataBinding by this layout's id and casts it to this
 * type.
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
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Content;

import java.util.List;

public abstract class ItemContentBadgeBinding extends ViewDataBinding {
  /**
   * The list of deferred actions that the subclass passes to the click bindings; it stays null
   * until setAction is called.
   */
  protected List<Deferred<Action>> mAction;

  /**
   * The badge model that drives the style, icon and text in the subclass.
   */
  protected Content.Badge mItem;

  public ItemContentBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAction(List<Deferred<Action>> action);

  public List<Deferred<Action>> getAction() {
    return mAction;
  }

  public abstract void setItem(Content.Badge item);

  public Content.Badge getItem() {
    return mItem;
  }

  @Deprecated
  @NonNull
  public static ItemContentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true and root is non-null; it is
    // returned either way.
    return (ItemContentBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_content_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed through to the overload above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemContentBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_content_badge, null, false, component);
  }

  @Deprecated
  public static ItemContentBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id instead of inflating.
    return (ItemContentBadgeBinding)bind(component, view, R.layout.item_content_badge);
  }

  public static ItemContentBadgeBinding bind(@NonNull View view) {
    // The default component is also what the non-deprecated inflate overloads supply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
