/*
 * Holds the badge, price and title text views of a fare detail header row, and the header item
 * they are filled from.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.farecarousel.FareDetailItem;

public abstract class ItemFarecarouselHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView fareBadge;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  public FareDetailItem.FareDetailHeader mItem;

  public ItemFarecarouselHeaderBinding(Object _bindingComponent, View _root,
      TextView fareBadge, TextView priceText, TextView titleText) {
    // Passes 0, so no observable fields of the item are watched for changes.
    super(_bindingComponent, _root, 0);
    this.fareBadge = fareBadge;
    this.priceText = priceText;
    this.titleText = titleText;
  }
}
