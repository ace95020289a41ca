/*
 * Binds a numbered row layout, holding a number TextView and a text TextView, to a
 * WhatsNextListItem. Every static inflate and bind factory ends in ViewDataBinding with the
 * R.layout.rebook_whats_next_list_item resource and returns a subclass instance. setItem is
 * abstract, so the subclass stores mItem and schedules a rebind, while getItem only reads the
 * stored field.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.missedconnectionrebook.R;
import com.eldevan.air.missedconnectionrebook.book.confirm.WhatsNextListItem;

public abstract class RebookWhatsNextListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView listItemNumber;

  @NonNull
  public final TextView listItemText;

  /**
   * Null until setItem runs; getItem returns this reference as it is.
   */
  @Bindable
  protected WhatsNextListItem mItem;

  /**
   * The local field count tells the base class how many observable fields the subclass watches;
   * the two views arrive already found in the inflated layout.
   */
  protected RebookWhatsNextListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listItemNumber, TextView listItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemNumber = listItemNumber;
    this.listItemText = listItemText;
  }

  public abstract void setItem(@Nullable WhatsNextListItem item);

  @Nullable
  public WhatsNextListItem getItem() {
    return mItem;
  }

  @NonNull
  public static RebookWhatsNextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RebookWhatsNextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RebookWhatsNextListItemBinding>inflateInternal(inflater, R.layout.rebook_whats_next_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RebookWhatsNextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RebookWhatsNextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<RebookWhatsNextListItemBinding>inflateInternal(inflater, R.layout.rebook_whats_next_list_item, null, false, component);
  }

  public static RebookWhatsNextListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebookWhatsNextListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RebookWhatsNextListItemBinding)bind(component, view, R.layout.rebook_whats_next_list_item);
  }
}
