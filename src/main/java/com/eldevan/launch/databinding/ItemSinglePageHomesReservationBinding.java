/*
 * Abstract binding for a homes reservation card: dates, details, an id label, an image, a status
 * label, a title and the HomesReservationItem to show. inflate creates the concrete binding from
 * item_single_page_homes_reservation, and setItem passes in the data that the subclass spreads
 * across the six views.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public abstract class ItemSinglePageHomesReservationBinding extends ViewDataBinding {
  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView title;

  /**
   * Last item given to setItem, null before any is set; the views read it only during binding.
   */
  public SinglePageItem.HomesReservationItem mItem;

  public ItemSinglePageHomesReservationBinding(Object _bindingComponent, View _root,
      TextView dates, TextView details, TextView idLabel, ImageView image,
      TextView statusLabel, TextView title) {
    // Registers zero observable fields; the item variable is the only way to drive these views.
    super(_bindingComponent, _root, 0);
    this.dates = dates;
    this.details = details;
    this.idLabel = idLabel;
    this.image = image;
    this.statusLabel = statusLabel;
    this.title = title;
  }

  /**
   * Declared abstract here; storing the item and marking the views for rebinding is left to the
   * concrete subclass.
   */
  public abstract void setItem(SinglePageItem.HomesReservationItem item);

  /**
   * Inflates item_single_page_homes_reservation with the default binding component; attachToRoot behaves as
   * it does in LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static ItemSinglePageHomesReservationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSinglePageHomesReservationBinding>inflateInternal(inflater,
      com.eldevan.launch.R.layout.item_single_page_homes_reservation, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
