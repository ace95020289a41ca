/*
 * Narrows the parent Parcelable wrapper to the AutoValue WithShopResponse implementation: its only
 * constructor takes that concrete type and passes it unchanged to the parent constructor.
 */
package com.eldevan.mountainview.models.forecast;

public class AutoValue_TripsAndForecastResponse_WithShopResponse$$Parcelable extends TripsAndForecastResponse$WithShopResponse$$Parcelable {
    public AutoValue_TripsAndForecastResponse_WithShopResponse$$Parcelable(AutoValue_TripsAndForecastResponse_WithShopResponse autoValue_TripsAndForecastResponse_WithShopResponse) {
        super(autoValue_TripsAndForecastResponse_WithShopResponse);
    }
}
