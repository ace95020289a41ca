/*
 * Parcelable wrapper passing an AutoValue_Passengers_Contact straight to
 * Passengers$Contact$$Parcelable.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_Passengers_Contact$$Parcelable extends Passengers$Contact$$Parcelable {
    public AutoValue_Passengers_Contact$$Parcelable(AutoValue_Passengers_Contact object) { super(object); }
}
