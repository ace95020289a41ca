/*
 * Wraps the concrete trip summary text value for parcelling by handing it to the base wrapper.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_TripSummaryText$$Parcelable extends TripSummaryText$$Parcelable
{
  public AutoValue_TripSummaryText$$Parcelable(AutoValue_TripSummaryText text)
  {
    super(text);
  }
}
