/*
 * Passes an AutoValue_ItinerarySlices to the ItinerarySlices$$Parcelable constructor, adding
 * nothing else.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_ItinerarySlices$$Parcelable extends ItinerarySlices$$Parcelable {
  public AutoValue_ItinerarySlices$$Parcelable(AutoValue_ItinerarySlices slices) {
    super(slices);
  }

}
