/*
 * Holds the icon and text views of the badge layout together with the bindable item, and offers
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.view_badge, and each bind overload ends in the three-argument base
 * bind. The overloads without a component pass DataBindingUtil.getDefaultComponent(). setItem is
 * abstract, so the subclass decides how a new item reaches the views.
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
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel;

public abstract class ViewBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @Bindable
  protected LodgingListItemModel mItem;

  protected ViewBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setItem(@Nullable LodgingListItemModel item);

  @Nullable
  public LodgingListItemModel getItem() {
    // Returns the field the subclass sets in setItem; it is null until an item is set.
    return mItem;
  }

  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The inflated view goes into root, and attachToRoot decides whether it is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBadgeBinding>inflateInternal(inflater, R.layout.view_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the badge comes back detached, for the caller to
    // place.
    return ViewDataBinding.<ViewBadgeBinding>inflateInternal(inflater, R.layout.view_badge, null, false, component);
  }

  public static ViewBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBadgeBinding)bind(component, view, R.layout.view_badge);
  }
}
