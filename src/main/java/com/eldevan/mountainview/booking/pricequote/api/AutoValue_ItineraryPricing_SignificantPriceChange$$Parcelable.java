/*
 * Parcelable wrapper whose constructor accepts only the concrete significant price change class
 * and passes it to the parent wrapper.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_ItineraryPricing_SignificantPriceChange$$Parcelable extends ItineraryPricing$SignificantPriceChange$$Parcelable {
    public AutoValue_ItineraryPricing_SignificantPriceChange$$Parcelable(AutoValue_ItineraryPricing_SignificantPriceChange input) {
        super(input);
    }
}
