/*
 * Wraps an AutoValue_ItinerarySlices_SegmentInfo by handing it unchanged to the constructor of its
 * parent parcelable class.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_ItinerarySlices_SegmentInfo$$Parcelable
  extends ItinerarySlices$SegmentInfo$$Parcelable
{
  public AutoValue_ItinerarySlices_SegmentInfo$$Parcelable(AutoValue_ItinerarySlices_SegmentInfo info)
  {
    super(info);
  }
}
