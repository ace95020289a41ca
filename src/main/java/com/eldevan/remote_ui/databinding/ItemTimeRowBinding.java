/*
 * Declares the typed view references and the item and context variables for the item_time_row
 * layout, leaving setItem and setContext to a subclass that also performs the binding. Static
 * inflate and bind helpers produce instances, either with the default binding component or with
 * one passed in.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.UntouchableRecyclerView;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemTimeRowBinding extends ViewDataBinding {
  /**
   * Read through getContext; written only by the subclass setter.
   */
  protected LayoutContext mContext;

  /**
   * Wrapper holding a TimeRow component plus identity and margin, which the subclass reads when
   * binding.
   */
  protected GenericComponentContainer<Component.TimeRow> mItem;

  @NonNull
  public final Barrier barrier;

  /**
   * Receives the row's content list and its injected id during binding.
   */
  @NonNull
  public final UntouchableRecyclerView itemContent;

  @NonNull
  public final ImageView timeRowIcon;

  /**
   * The subclass resolves the views and hands them in; this class only stores them.
   */
  public ItemTimeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, UntouchableRecyclerView itemContent, ImageView timeRowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.itemContent = itemContent;
    this.timeRowIcon = timeRowIcon;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable GenericComponentContainer<Component.TimeRow> item);

  @Nullable
  public GenericComponentContainer<Component.TimeRow> getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  /**
   * These convenience overloads forward the default binding component to the deprecated overloads
   * below.
   */
  @NonNull
  public static ItemTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTimeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates item_time_row and binds it with the given component; the root is added to parent
    // only when attachToParent is true.
    return ViewDataBinding.<ItemTimeRowBinding>inflateInternal(inflater, R.layout.item_time_row, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent: the root's XML layout params are not applied and the view is not attached
    // anywhere.
    return ViewDataBinding.<ItemTimeRowBinding>inflateInternal(inflater, R.layout.item_time_row, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemTimeRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view tree; the view must be the root of an inflated item_time_row layout.
    return (ItemTimeRowBinding)bind(bindingComponent, view, R.layout.item_time_row);
  }
}
