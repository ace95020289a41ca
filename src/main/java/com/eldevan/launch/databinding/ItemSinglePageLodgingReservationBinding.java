/*
 * Abstract binding for a lodging reservation row. It has six text views: a confirmed status tag,
 * the destination, a team-buy countdown, a team-buy status, the travel dates and the trip type
 * with its origin. It also holds the LodgingReservation item. inflate creates the concrete binding
 * from item_single_page_lodging_reservation, and setItem supplies the data that the subclass
 * spreads over these views.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public abstract class ItemSinglePageLodgingReservationBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmedStatusTag;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView teamBuyCountdown;

  @NonNull
  public final TextView teamBuyStatus;

  @NonNull
  public final TextView travelDates;

  @NonNull
  public final TextView tripTypeOrigin;

  /**
   * Last item passed to setItem, null until one is set; the views are filled from it only when the
   * subclass binds.
   */
  public SinglePageItem.LodgingReservation mItem;

  public ItemSinglePageLodgingReservationBinding(Object _bindingComponent, View _root,
      TextView confirmedStatusTag, TextView destination,
      TextView teamBuyCountdown, TextView teamBuyStatus, TextView travelDates,
      TextView tripTypeOrigin) {
    // Registers zero observable fields, so updates to the six views come only through the item
    // variable.
    super(_bindingComponent, _root, 0);
    this.confirmedStatusTag = confirmedStatusTag;
    this.destination = destination;
    this.teamBuyCountdown = teamBuyCountdown;
    this.teamBuyStatus = teamBuyStatus;
    this.travelDates = travelDates;
    this.tripTypeOrigin = tripTypeOrigin;
  }

  /**
   * Abstract here; a concrete subclass must store the item and arrange for the views to be
   * rebound.
   */
  public abstract void setItem(SinglePageItem.LodgingReservation item);

  /**
   * Inflates item_single_page_lodging_reservation with the default binding component; attachToRoot behaves as
   * it does in LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static ItemSinglePageLodgingReservationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil and types the result as this
    // abstract binding.
    return ViewDataBinding.<ItemSinglePageLodgingReservationBinding>inflateInternal(inflater,
      com.eldevan.launch.R.layout.item_single_page_lodging_reservation, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
