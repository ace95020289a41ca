/*
 * Holds the icon, price and text views of one fare info entry, and the entry item they are filled
 * from.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.farecarousel.FareDetailItem;

public abstract class ItemFarecarouselFareInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemText;

  public FareDetailItem.FareInfoItem mItem;

  /**
   * Here the root comes before the views and the binding component comes last; the super call puts
   * them back in the base class order.
   */
  public ItemFarecarouselFareInfoItemBinding(View _root, ImageView itemIcon, TextView itemPrice,
      TextView itemText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.itemIcon = itemIcon;
    this.itemPrice = itemPrice;
    this.itemText = itemText;
  }
}
