package com.eldevan.mountainview.models.v2.booking.itinerary;

/**
 * Accepts only the concrete slice info class and hands it straight to super.
 */
public class AutoValue_ItinerarySlices_SliceInfo$$Parcelable extends ItinerarySlices$SliceInfo$$Parcelable {
    public AutoValue_ItinerarySlices_SliceInfo$$Parcelable(AutoValue_ItinerarySlices_SliceInfo sliceInfo) {
        super(sliceInfo);
    }
}
