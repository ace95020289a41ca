/*
 * Passes an AutoValue_RouteCalendarResponse_DepartureDateReport unchanged to the
 * RouteCalendarResponse$DepartureDateReport$$Parcelable constructor and adds no fields.
 */
package com.eldevan.mountainview.models.v2;

@SuppressWarnings("unused") public class AutoValue_RouteCalendarResponse_DepartureDateReport$$Parcelable extends RouteCalendarResponse$DepartureDateReport$$Parcelable {
    public AutoValue_RouteCalendarResponse_DepartureDateReport$$Parcelable(AutoValue_RouteCalendarResponse_DepartureDateReport input) {
        super(input);
    }
}
