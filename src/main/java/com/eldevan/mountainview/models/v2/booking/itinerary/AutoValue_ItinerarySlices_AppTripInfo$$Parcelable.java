/*
 * Wraps an AutoValue_ItinerarySlices_AppTripInfo by handing it unchanged to the constructor of its
 * parent parcelable class.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_ItinerarySlices_AppTripInfo$$Parcelable
  extends ItinerarySlices$AppTripInfo$$Parcelable
{
  public AutoValue_ItinerarySlices_AppTripInfo$$Parcelable(AutoValue_ItinerarySlices_AppTripInfo info)
  {
    super(info);
  }
}
