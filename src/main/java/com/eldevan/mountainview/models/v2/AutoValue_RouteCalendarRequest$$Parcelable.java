/*
 * Passes an AutoValue_RouteCalendarRequest unchanged to the RouteCalendarRequest$$Parcelable
 * constructor and adds no state.
 */
package com.eldevan.mountainview.models.v2;

@SuppressWarnings("unused") public class AutoValue_RouteCalendarRequest$$Parcelable extends RouteCalendarRequest$$Parcelable {
    public AutoValue_RouteCalendarRequest$$Parcelable(AutoValue_RouteCalendarRequest input) {
        super(input);
    }
}
