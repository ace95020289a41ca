/*
 * Wraps an AutoValue_ItinerarySlices_Segment by handing it unchanged to the constructor of its
 * parent parcelable class.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_ItinerarySlices_Segment$$Parcelable
  extends ItinerarySlices$Segment$$Parcelable
{
  public AutoValue_ItinerarySlices_Segment$$Parcelable(AutoValue_ItinerarySlices_Segment segment)
  {
    super(segment);
  }
}
