/*
 * Declares the binding for a layout with an ImageView illustration, a Content.TopIllustration item
 * and a list of deferred actions. A subclass supplies the setters and decides how the fields reach
 * the views, while getItem and getAction return the stored fields. Every inflate and bind overload
 * passes the item_content_top_illustration layout id to inflateInternal or the library's bind and
 * casts the result. The non-deprecated overloads use the default binding component.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Content;

import java.util.List;

public abstract class ItemContentTopIllustrationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView itemTopIllustration;

  /**
   * Holds the last list given to setAction; it is kept apart from the item, so click behaviour can
   * be swapped on its own.
   */
  protected List<Deferred<Action>> mAction;

  protected Content.TopIllustration mItem;

  public ItemContentTopIllustrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemTopIllustration) {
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
  public static ItemContentTopIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. The implementation requires one that supplies RemoteUiBindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentTopIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without a parent's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentTopIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the library building this binding class for the
    // item_content_top_illustration layout id.
    return (ItemContentTopIllustrationBinding)inflateInternal(inflater, R.layout.item_content_top_illustration, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemContentTopIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemContentTopIllustrationBinding)inflateInternal(inflater, R.layout.item_content_top_illustration, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemContentTopIllustrationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from item_content_top_illustration, or this cast fails.
    return (ItemContentTopIllustrationBinding)bind(bindingComponent, view, R.layout.item_content_top_illustration);
  }

  public static ItemContentTopIllustrationBinding bind(@NonNull View view) {
    // Uses the default binding component, which must supply RemoteUiBindings for the
    // implementation to be constructed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
