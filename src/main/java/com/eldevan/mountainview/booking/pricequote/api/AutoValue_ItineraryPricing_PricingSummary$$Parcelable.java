/*
 * Parcelable wrapper whose constructor accepts only the concrete pricing summary class and hands
 * it to the parent wrapper.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_ItineraryPricing_PricingSummary$$Parcelable extends ItineraryPricing$PricingSummary$$Parcelable {
    public AutoValue_ItineraryPricing_PricingSummary$$Parcelable(AutoValue_ItineraryPricing_PricingSummary input) {
        super(input);
    }
}
