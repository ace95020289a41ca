/*
 * Parcelable wrapper passing an AutoValue_Passengers_ContactInfo straight to
 * Passengers$ContactInfo$$Parcelable.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_Passengers_ContactInfo$$Parcelable extends Passengers$ContactInfo$$Parcelable {
    public AutoValue_Passengers_ContactInfo$$Parcelable(AutoValue_Passengers_ContactInfo object) { super(object); }
}
