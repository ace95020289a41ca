/*
 * Abstract binding for the trip-details toolbar layout. It exposes the date and location TextViews
 * and the edit button, and holds one Screen.Navigation.Content.TripDetails item. The subclass
 * passes the three views in from its mapped array and implements setItem, while getItem returns
 * the last stored item or null. Every inflate and bind overload uses DataBindingUtil's default
 * component, which the subclass needs for its click handlers.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Screen;

@SuppressWarnings("unchecked")
public abstract class ItemRemoteuiToolbarTripdetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * The subclass gives this button the date's action list, so tapping it runs the same actions as
   * tapping the date.
   */
  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final TextView location;

  /**
   * Written by setItem. A null item clears both texts and gives all three views a null action
   * list.
   */
  @Nullable
  protected Screen.Navigation.Content.TripDetails mItem;

  public ItemRemoteuiToolbarTripdetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, AppCompatImageView editButton, TextView location) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.editButton = editButton;
    this.location = location;
  }

  public abstract void setItem(@Nullable Screen.Navigation.Content.TripDetails item);

  @Nullable
  public Screen.Navigation.Content.TripDetails getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRemoteuiToolbarTripdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoteuiToolbarTripdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteuiToolbarTripdetailsBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_tripdetails, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemoteuiToolbarTripdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an instance with no parent, unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoteuiToolbarTripdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteuiToolbarTripdetailsBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_tripdetails, null, false, component);
  }

  public static ItemRemoteuiToolbarTripdetailsBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoteuiToolbarTripdetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRemoteuiToolbarTripdetailsBinding)bind(component, view, R.layout.item_remoteui_toolbar_tripdetails);
  }
}
