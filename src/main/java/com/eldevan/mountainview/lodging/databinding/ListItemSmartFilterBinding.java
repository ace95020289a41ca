/*
 * Declares typed handles for the smart filter row's icon and title plus its bound item, and offers
 * static factories that inflate the layout or attach to an existing view. Every factory ends in
 * ViewDataBinding with R.layout.list_item_smart_filter, and the overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.viewmodel.SmartFilterRowItem;

public abstract class ListItemSmartFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses write this, through setItem. getItem returns whatever was last stored, which
   * may be null.
   */
  @Bindable
  protected SmartFilterRowItem mItem;

  /**
   * Each view argument is stored once in its public final field, so the handles never point at
   * other views later.
   */
  protected ListItemSmartFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setItem(@Nullable SmartFilterRowItem item);

  @Nullable
  public SmartFilterRowItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSmartFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, while root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSmartFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSmartFilterBinding>inflateInternal(inflater, R.layout.list_item_smart_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSmartFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSmartFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the inflated root comes back detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ListItemSmartFilterBinding>inflateInternal(inflater, R.layout.list_item_smart_filter, null, false, component);
  }

  public static ListItemSmartFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSmartFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_smart_filter, since bind looks up the
    // binding for that layout id.
    return (ListItemSmartFilterBinding)bind(component, view, R.layout.list_item_smart_filter);
  }
}
