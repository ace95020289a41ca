/*
 * Declares the three text views of the fare carousel pricing item so callers can reach them
 * directly. The concrete subclass finds these views in the inflated layout and hands them to this
 * constructor.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFarecarouselPricingBinding extends ViewDataBinding {

  @NonNull
  public final TextView faredetailsPricingPricePerperson;

  @NonNull
  public final TextView faredetailsPricingPricingDisclaimer;

  @NonNull
  public final TextView faredetailsStrikethroughPricing;

  /**
   * Passes 0 as the local field count, so no observable fields are tracked; the three views are
   * stored in the order given.
   */
  public ItemFarecarouselPricingBinding(Object _bindingComponent, View _root,
      TextView faredetailsPricingPricePerperson,
      TextView faredetailsPricingPricingDisclaimer, TextView faredetailsStrikethroughPricing) {
    super(_bindingComponent, _root, 0);
    this.faredetailsPricingPricePerperson = faredetailsPricingPricePerperson;
    this.faredetailsPricingPricingDisclaimer = faredetailsPricingPricingDisclaimer;
    this.faredetailsStrikethroughPricing = faredetailsStrikethroughPricing;
  }

}
