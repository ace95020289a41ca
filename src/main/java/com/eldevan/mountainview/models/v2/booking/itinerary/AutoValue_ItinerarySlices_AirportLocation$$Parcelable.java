/*
 * Wraps an AutoValue_ItinerarySlices_AirportLocation by handing it unchanged to the constructor of
 * its parent parcelable class.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_ItinerarySlices_AirportLocation$$Parcelable
  extends ItinerarySlices$AirportLocation$$Parcelable
{
  public AutoValue_ItinerarySlices_AirportLocation$$Parcelable(AutoValue_ItinerarySlices_AirportLocation location)
  {
    super(location);
  }
}
