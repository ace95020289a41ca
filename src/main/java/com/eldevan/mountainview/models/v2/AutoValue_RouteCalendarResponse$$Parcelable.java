/*
 * Passes an AutoValue_RouteCalendarResponse unchanged to the RouteCalendarResponse$$Parcelable
 * constructor and adds no state.
 */
package com.eldevan.mountainview.models.v2;

@SuppressWarnings("unused") public class AutoValue_RouteCalendarResponse$$Parcelable extends RouteCalendarResponse$$Parcelable {
    public AutoValue_RouteCalendarResponse$$Parcelable(AutoValue_RouteCalendarResponse input) {
        super(input);
    }
}
