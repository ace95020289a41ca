/*
 * Hands an AutoValue_ItinerarySlices_Airline to the ItinerarySlices$Airline$$Parcelable
 * constructor and defines nothing more.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_ItinerarySlices_Airline$$Parcelable extends ItinerarySlices$Airline$$Parcelable {
  public AutoValue_ItinerarySlices_Airline$$Parcelable(
      AutoValue_ItinerarySlices_Airline airline) {
    super(airline);
  }

}
