/*
 * Holds typed references to a list header row's five views and its bound item, and supplies static
 * inflate and bind factories for that row's layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem;

public abstract class ListItemVrboHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vrboIcon;

  /**
   * Subclasses set this in setItem. getItem hands back the last value, which is null until one is
   * set.
   */
  @Bindable
  protected LodgingListItem.VrboHeader mItem;

  /**
   * Each view is assigned once into its final field, so a binding always points at the same views.
   */
  protected ListItemVrboHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView footer, ImageView footerIcon, TextView title, ImageView vrboIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.footer = footer;
    this.footerIcon = footerIcon;
    this.title = title;
    this.vrboIcon = vrboIcon;
  }

  public abstract void setItem(@Nullable LodgingListItem.VrboHeader item);

  @Nullable
  public LodgingListItem.VrboHeader getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemVrboHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root and attachToRoot keep their LayoutInflater meaning, so
    // with attach set to true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVrboHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemVrboHeaderBinding>inflateInternal(inflater, R.layout.list_item_vrbo_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVrboHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVrboHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root stands alone, and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ListItemVrboHeaderBinding>inflateInternal(inflater, R.layout.list_item_vrbo_header, null, false, component);
  }

  public static ListItemVrboHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVrboHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this header layout; the binding found for it is
    // returned as this type.
    return (ListItemVrboHeaderBinding)bind(component, view, R.layout.list_item_vrbo_header);
  }
}
