/*
 * Wraps an AutoValue_Itinerary by passing it straight to the Itinerary$$Parcelable superclass
 * constructor.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_Itinerary$$Parcelable extends Itinerary$$Parcelable {

    public AutoValue_Itinerary$$Parcelable(AutoValue_Itinerary itinerary) {
        super(itinerary);
    }

}
