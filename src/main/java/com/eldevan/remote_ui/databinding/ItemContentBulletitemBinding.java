/*
 * Typed binding for a bullet list row whose inputs are a bullet item and a list of deferred tap
 * actions. No view fields are exposed; the subclass binds the bullet icon, the text and the click
 * handling from those two values. Every static factory resolves to item_content_bulletitem through
 * the data binding runtime, using the default binding component unless one is given.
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
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Content;

import java.util.List;

public abstract class ItemContentBulletitemBinding extends ViewDataBinding {
  /**
   * Supplies both the icon and the text. This binding does not observe it, so only a new setItem
   * or invalidateAll makes the views pick up changes.
   */
  @Bindable
  protected Content.BulletItem mItem;
  /**
   * Action list applied to both the whole row and its text. It is kept apart from the item so that
   * one can change without redoing the other.
   */
  @Bindable
  protected List<Deferred<Action>> mAction;

  protected ItemContentBulletitemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Content.BulletItem item);

  @Nullable
  public Content.BulletItem getItem() {
    return mItem;
  }

  public abstract void setAction(@Nullable List<Deferred<Action>> action);

  @Nullable
  public List<Deferred<Action>> getAction() {
    return mAction;
  }

  @NonNull
  public static ItemContentBulletitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentBulletitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root.
    return ViewDataBinding.<ItemContentBulletitemBinding>inflateInternal(inflater, R.layout.item_content_bulletitem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentBulletitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentBulletitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ItemContentBulletitemBinding>inflateInternal(inflater, R.layout.item_content_bulletitem, null, false, component);
  }

  public static ItemContentBulletitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentBulletitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that was inflated from item_content_bulletitem.
    return (ItemContentBulletitemBinding)bind(component, view, R.layout.item_content_bulletitem);
  }
}
