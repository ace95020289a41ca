/*
 * Wraps a FilterSummary value for parceling by passing the concrete AutoValue instance up to the
 * inherited parceling base class.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_RouteCalendarResponse_DepartureDateReport_FilterSummary$$Parcelable extends RouteCalendarResponse$DepartureDateReport$FilterSummary$$Parcelable {

    public AutoValue_RouteCalendarResponse_DepartureDateReport_FilterSummary$$Parcelable(AutoValue_RouteCalendarResponse_DepartureDateReport_FilterSummary input) {
        super(input);
    }

}
