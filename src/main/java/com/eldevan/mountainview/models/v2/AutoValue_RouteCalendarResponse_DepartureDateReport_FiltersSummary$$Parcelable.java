/*
 * Parcel wrapper for FiltersSummary: its constructor only passes the concrete AutoValue instance
 * up to the inherited parceling base class.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_RouteCalendarResponse_DepartureDateReport_FiltersSummary$$Parcelable extends RouteCalendarResponse$DepartureDateReport$FiltersSummary$$Parcelable {

    public AutoValue_RouteCalendarResponse_DepartureDateReport_FiltersSummary$$Parcelable(AutoValue_RouteCalendarResponse_DepartureDateReport_FiltersSummary input) {
        super(input);
    }

}
