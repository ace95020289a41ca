/*
 * Declares the guest row binding of the trip summary. The constructor takes the four views found
 * in item_trip_summary_guest and exposes them as final fields, and mItem holds a
 * GuestsAdapter.Item.GuestItem. No setItem is declared, so getItem returns null until an
 * implementation assigns mItem. inflate and bind use DataBindingUtil.getDefaultComponent() with
 * the item_trip_summary_guest layout id.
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
import com.eldevan.mountainview.lodging.trip.guests.list.GuestsAdapter;

/**
 * Binding for layout item_trip_summary_guest: one guest row of the trip summary, with the guest
 * type image, name, birthday and gender. The item is set through setVariable.
 */
public abstract class ItemTripSummaryGuestBinding extends ViewDataBinding {
  @NonNull
  public final TextView guestBirthday;

  @NonNull
  public final ImageView guestImage;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView guestSex;

  @Bindable
  protected GuestsAdapter.Item.GuestItem mItem;

  /**
   * The parameter order differs from the field order, with guestImage second, but each view is
   * assigned to the field of its own name.
   */
  protected ItemTripSummaryGuestBinding(View _root, ImageView guestImage, TextView guestBirthday,
      TextView guestName, TextView guestSex, Object _bindingComponent) {
    // A local field count of 0 means nothing inside the guest item is observed.
    super(_bindingComponent, _root, 0);
    this.guestBirthday = guestBirthday;
    this.guestImage = guestImage;
    this.guestName = guestName;
    this.guestSex = guestSex;
  }

  @Nullable
  public GuestsAdapter.Item.GuestItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTripSummaryGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTripSummaryGuestBinding>inflateInternal(inflater, R.layout.item_trip_summary_guest, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTripSummaryGuestBinding bind(@NonNull View view) {
    // The cast requires view to be the root of item_trip_summary_guest.
    return (ItemTripSummaryGuestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trip_summary_guest);
  }
}
