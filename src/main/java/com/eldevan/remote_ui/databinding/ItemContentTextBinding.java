/*
 * Declares the binding for a text layout with two variables: a Content.Text item and a list of
 * deferred actions. A subclass supplies the two setters and the update logic, while the getters
 * here return the stored fields. Each inflate and bind overload ends in inflateInternal or the
 * library's bind with the item_content_text layout id and casts the result. The non-deprecated
 * overloads supply the default binding component.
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

public abstract class ItemContentTextBinding extends ViewDataBinding {

  /**
   * The action list is kept apart from the item, so click behaviour can change without resending
   * the content.
   */
  protected List<Deferred<Action>> mAction;

  protected Content.Text mItem;

  /**
   * No bound views are exposed as fields here; the subclass keeps its own reference to the root.
   */
  public ItemContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAction(@Nullable List<Deferred<Action>> action);

  @Nullable
  public List<Deferred<Action>> getAction() {
    return mAction;
  }

  public abstract void setItem(@Nullable Content.Text Item);

  @Nullable
  public Content.Text getItem() {
    return mItem;
  }

  @NonNull
  public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component must supply RemoteUiBindings, because the implementation checks for it
    // when it is constructed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemContentTextBinding)inflateInternal(inflater, R.layout.item_content_text, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return (ItemContentTextBinding)inflateInternal(inflater, R.layout.item_content_text, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemContentTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemContentTextBinding)bind(bindingComponent, view, R.layout.item_content_text);
  }

  /**
   * The view must come from item_content_text, or the cast in the two-argument bind fails.
   */
  public static ItemContentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
