/*
 * Wraps an AutoValue_ItinerarySlices_Slice for parceling by handing it unchanged to the superclass
 * constructor.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_ItinerarySlices_Slice$$Parcelable extends ItinerarySlices$Slice$$Parcelable {
    public AutoValue_ItinerarySlices_Slice$$Parcelable(AutoValue_ItinerarySlices_Slice slice) {
        super(slice);
    }
}
