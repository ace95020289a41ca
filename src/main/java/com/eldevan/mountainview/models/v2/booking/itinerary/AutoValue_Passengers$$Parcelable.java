/*
 * Parcelable wrapper passing an AutoValue_Passengers straight to Passengers$$Parcelable.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_Passengers$$Parcelable extends Passengers$$Parcelable {
    public AutoValue_Passengers$$Parcelable(AutoValue_Passengers object) { super(object); }
}
