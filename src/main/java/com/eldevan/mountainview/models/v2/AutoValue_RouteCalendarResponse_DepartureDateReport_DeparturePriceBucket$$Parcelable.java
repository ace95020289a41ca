/*
 * Passes an AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket unchanged to
 * the RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable constructor and
 * adds no state of its own.
 */
package com.eldevan.mountainview.models.v2;

@SuppressWarnings("unused") public class AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket$$Parcelable extends RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable {
    public AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket$$Parcelable(AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket input) {
        super(input);
    }
}
