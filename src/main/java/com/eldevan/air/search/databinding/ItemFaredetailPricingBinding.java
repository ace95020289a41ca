/*
 * Abstract binding for the fare detail pricing item. It exposes the per-person price, pricing
 * disclaimer and strikethrough price text views, plus an offer icon and offer text. It also holds
 * the pricing item that a subclass binds to these views.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.faredetail.FareDetailItem;

public abstract class ItemFaredetailPricingBinding extends ViewDataBinding {

  @NonNull
  public final TextView faredetailsPricingPricePerperson;

  @NonNull
  public final TextView faredetailsPricingPricingDisclaimer;

  @NonNull
  public final TextView faredetailsStrikethroughPricing;

  @NonNull
  public final ImageView offerDetailIcon;

  @NonNull
  public final TextView offerDetailText;

  /**
   * Unlike the fare carousel pricing binding, this one keeps the item, typed to the pricing class
   * of the faredetail package.
   */
  public @Nullable FareDetailItem.FareDetailsPricing mItem;

  /**
   * Passes 0 local fields, so no observable property inside the item is watched; views must be
   * supplied in this parameter order.
   */
  public ItemFaredetailPricingBinding(Object _bindingComponent, View _root,
      TextView faredetailsPricingPricePerperson,
      TextView faredetailsPricingPricingDisclaimer, TextView faredetailsStrikethroughPricing,
      ImageView offerDetailIcon, TextView offerDetailText) {
    super(_bindingComponent, _root, 0);
    this.faredetailsPricingPricePerperson = faredetailsPricingPricePerperson;
    this.faredetailsPricingPricingDisclaimer = faredetailsPricingPricingDisclaimer;
    this.faredetailsStrikethroughPricing = faredetailsStrikethroughPricing;
    this.offerDetailIcon = offerDetailIcon;
    this.offerDetailText = offerDetailText;
  }

}
