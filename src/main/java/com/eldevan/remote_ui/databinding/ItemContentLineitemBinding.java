/*
 * Typed handle for the item_content_lineitem layout. It exposes the root ConstraintLayout and the
 * leading and trailing LinkImprovedTextView views, and carries two bindable values: a
 * Content.LineItem and a list of deferred actions. The static factories inflate or bind
 * R.layout.item_content_lineitem, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements both setters and feeds
 * the item and the action list to the two text views.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.LinkImprovedTextView;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Content;

import java.util.List;

public abstract class ItemContentLineitemBinding extends ViewDataBinding {
  /**
   * Leading text view, filled from slot 1 of the mapped views; the item sets its content and the
   * action list sets its click handler.
   */
  @NonNull
  public final LinkImprovedTextView leadingText;

  /**
   * Root of the layout, filled from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout lineItem;

  @NonNull
  public final LinkImprovedTextView trailingText;

  /**
   * Last item passed to setItem; it is null until setItem is called.
   */
  @Bindable
  protected Content.LineItem mItem;

  /**
   * One action list that serves as the click handler for both text views; it is null until
   * setAction is called.
   */
  @Bindable
  protected List<Deferred<Action>> mAction;

  /**
   * Stores the view references that the subclass resolved from the inflated tree; these fields are
   * final and never change after construction.
   */
  protected ItemContentLineitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkImprovedTextView leadingText, ConstraintLayout lineItem,
      LinkImprovedTextView trailingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingText = leadingText;
    this.lineItem = lineItem;
    this.trailingText = trailingText;
  }

  public abstract void setItem(@Nullable Content.LineItem item);

  @Nullable
  public Content.LineItem getItem() {
    return mItem;
  }

  public abstract void setAction(@Nullable List<Deferred<Action>> action);

  @Nullable
  public List<Deferred<Action>> getAction() {
    return mAction;
  }

  @NonNull
  public static ItemContentLineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component must supply RemoteUiBindings, because ItemContentLineitemBindingImpl
    // rejects a null component at construction.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentLineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentLineitemBinding>inflateInternal(inflater, R.layout.item_content_lineitem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentLineitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentLineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must attach it.
    return ViewDataBinding.<ItemContentLineitemBinding>inflateInternal(inflater, R.layout.item_content_lineitem, null, false, component);
  }

  @NonNull
  public static ItemContentLineitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentLineitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_content_lineitem layout for this cast to hold.
    return (ItemContentLineitemBinding)bind(component, view, R.layout.item_content_lineitem);
  }
}
