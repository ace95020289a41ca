/*
 * Typed data binding for the item_content_badge_compose layout, with a badge model and a list of
 * deferred actions as variables. The setters are abstract and are implemented by a subclass that
 * stores the value and requests a rebind. The getters only read the protected fields. The static
 * factories inflate or bind by this layout's id through ViewDataBinding and cast the result.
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

public abstract class ItemContentBadgeComposeBinding extends ViewDataBinding {
  /**
   * It stays null until setAction is called; the getter returns the list as held.
   */
  protected List<Deferred<Action>> mAction;

  /**
   * The badge model for this layout, set through the abstract setItem.
   */
  protected Content.Badge mItem;

  public ItemContentBadgeComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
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
  public static ItemContentBadgeComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the view is added to root as well as
    // returned.
    return (ItemContentBadgeComposeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_content_badge_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentBadgeComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on to the overload above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentBadgeComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentBadgeComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and the false attach are fixed, so the caller must place the returned view.
    return (ItemContentBadgeComposeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_content_badge_compose, null, false, component);
  }

  @Deprecated
  public static ItemContentBadgeComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by looking it up through this layout's id.
    return (ItemContentBadgeComposeBinding)bind(component, view, R.layout.item_content_badge_compose);
  }

  public static ItemContentBadgeComposeBinding bind(@NonNull View view) {
    // Passes the default component, the same one the other non-deprecated factories use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
