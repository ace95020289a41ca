/*
 * Declares the binding for a layout whose illustration is a ComposeView, holding a
 * Content.TopIllustration item and a list of deferred actions. A subclass must supply setItem and
 * setAction and decide how the values reach the views, while the getters here return the stored
 * fields. Each inflate and bind overload ends in inflateInternal or the library's bind with the
 * item_content_top_illustration_compose layout id and casts the result. The non-deprecated
 * overloads fill in the default binding component.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Content;

import java.util.List;

public abstract class ItemContentTopIllustrationComposeBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView itemTopIllustration;

  /**
   * The last list given to setAction, stored apart from the item.
   */
  protected List<Deferred<Action>> mAction;

  /**
   * The last item given to setItem; getItem returns it without any locking.
   */
  protected Content.TopIllustration mItem;

  public ItemContentTopIllustrationComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView itemTopIllustration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopIllustration = itemTopIllustration;
  }

  public abstract void setAction(@Nullable List<Deferred<Action>> action);

  @Nullable
  public List<Deferred<Action>> getAction() {
    return mAction;
  }

  public abstract void setItem(@Nullable Content.TopIllustration Item);

  @Nullable
  public Content.TopIllustration getItem() {
    return mItem;
  }

  @NonNull
  public static ItemContentTopIllustrationComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. An implementation that checks for RemoteUiBindings
    // would fail without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentTopIllustrationComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentTopIllustrationComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout id maps to this binding class.
    return (ItemContentTopIllustrationComposeBinding)inflateInternal(inflater, R.layout.item_content_top_illustration_compose, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemContentTopIllustrationComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemContentTopIllustrationComposeBinding)inflateInternal(inflater, R.layout.item_content_top_illustration_compose, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemContentTopIllustrationComposeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from item_content_top_illustration_compose, or this cast
    // fails.
    return (ItemContentTopIllustrationComposeBinding)bind(bindingComponent, view, R.layout.item_content_top_illustration_compose);
  }

  public static ItemContentTopIllustrationComposeBinding bind(@NonNull View view) {
    // Binds an existing view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
